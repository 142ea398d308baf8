/*
 * Sets a DeepFragment's binding field from a FragmentDeepBinding provider under Dagger's
 * MembersInjector: injectMembers fetches one binding and delegates the write to the static
 * injectBinding.
 */
package com.telvinia.wallpapers.hd.fragments;

import com.telvinia.wallpapers.hd.databinding.FragmentDeepBinding;

import dagger.MembersInjector;

public final class DeepFragment_MembersInjector implements MembersInjector<DeepFragment> {
    private final javax.inject.Provider<FragmentDeepBinding> bindingProvider;

    public DeepFragment_MembersInjector(javax.inject.Provider<FragmentDeepBinding> bindingProvider) {
        this.bindingProvider = bindingProvider;
    }

    public static MembersInjector<DeepFragment> create(javax.inject.Provider<FragmentDeepBinding> bindingProvider) {
        return new DeepFragment_MembersInjector(bindingProvider);
    }

    @Override
    public void injectMembers(DeepFragment instance) {
        injectBinding(instance, bindingProvider.get());
    }

    /**
     * Static so a binding can be written directly without a provider; neither argument is checked.
     */
    public static void injectBinding(DeepFragment instance, FragmentDeepBinding binding) {
        instance.binding = binding;
    }
}
