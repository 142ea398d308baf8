/*
 * Injects a FragmentQuotesBinding into QuotesFragment's binding field under Dagger's
 * MembersInjector: injectMembers takes one binding from the stored provider and passes it with the
 * fragment to injectBinding.
 */
package com.telvinia.wallpapers.hd.fragments;

import com.telvinia.wallpapers.hd.databinding.FragmentQuotesBinding;

import dagger.MembersInjector;

public final class QuotesFragment_MembersInjector implements MembersInjector<QuotesFragment> {
    private final javax.inject.Provider<FragmentQuotesBinding> bindingProvider;

    public QuotesFragment_MembersInjector(javax.inject.Provider<FragmentQuotesBinding> bindingProvider) {
        this.bindingProvider = bindingProvider;
    }

    public static MembersInjector<QuotesFragment> create(javax.inject.Provider<FragmentQuotesBinding> bindingProvider) {
        return new QuotesFragment_MembersInjector(bindingProvider);
    }

    @Override
    public void injectMembers(QuotesFragment instance) {
        // The provider is read here, once per call, so injecting the same fragment twice replaces
        // its binding.
        injectBinding(instance, bindingProvider.get());
    }

    public static void injectBinding(QuotesFragment instance, FragmentQuotesBinding binding) {
        instance.binding = binding;
    }
}
