/*
 * Gives StaticFragment its FragmentStaticBinding through Dagger's MembersInjector: the provider is
 * kept from create or the constructor, and injectMembers pulls a binding and assigns it via
 * injectBinding.
 */
package com.telvinia.wallpapers.hd.fragments;

import com.telvinia.wallpapers.hd.databinding.FragmentStaticBinding;

import dagger.MembersInjector;

public final class StaticFragment_MembersInjector implements MembersInjector<StaticFragment> {
    private final javax.inject.Provider<FragmentStaticBinding> bindingProvider;

    public StaticFragment_MembersInjector(javax.inject.Provider<FragmentStaticBinding> bindingProvider) {
        this.bindingProvider = bindingProvider;
    }

    public static MembersInjector<StaticFragment> create(javax.inject.Provider<FragmentStaticBinding> bindingProvider) {
        return new StaticFragment_MembersInjector(bindingProvider);
    }

    @Override
    public void injectMembers(StaticFragment instance) {
        injectBinding(instance, bindingProvider.get());
    }

    public static void injectBinding(StaticFragment instance, FragmentStaticBinding binding) {
        // Overwrites any binding already on the fragment; a null argument is stored as given.
        instance.binding = binding;
    }
}
