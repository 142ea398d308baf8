/*
 * Fills LiveFragment's binding field for Dagger: create or the constructor stores the provider,
 * and each injectMembers call gets a FragmentLiveBinding from it and assigns it through
 * injectBinding.
 */
package com.telvinia.wallpapers.hd.fragments;

import com.telvinia.wallpapers.hd.databinding.FragmentLiveBinding;

import dagger.MembersInjector;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
    /**
     * Final and set once; every fragment injected by this instance draws from the same provider.
     */
    private final javax.inject.Provider<FragmentLiveBinding> bindingProvider;

    public LiveFragment_MembersInjector(javax.inject.Provider<FragmentLiveBinding> bindingProvider) {
        this.bindingProvider = bindingProvider;
    }

    public static MembersInjector<LiveFragment> create(javax.inject.Provider<FragmentLiveBinding> bindingProvider) {
        return new LiveFragment_MembersInjector(bindingProvider);
    }

    @Override
    public void injectMembers(LiveFragment instance) {
        injectBinding(instance, bindingProvider.get());
    }

    public static void injectBinding(LiveFragment instance, FragmentLiveBinding binding) {
        instance.binding = binding;
    }
}
