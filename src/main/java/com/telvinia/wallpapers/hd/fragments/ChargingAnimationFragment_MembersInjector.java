/*
 * Hands a ChargingAnimationFragment its FragmentChargingAnimationBinding for Dagger: injectMembers
 * reads the provider given to create or the constructor, and injectBinding writes the result into
 * the fragment's binding field.
 */
package com.telvinia.wallpapers.hd.fragments;

import com.telvinia.wallpapers.hd.databinding.FragmentChargingAnimationBinding;

import dagger.MembersInjector;

public final class ChargingAnimationFragment_MembersInjector implements MembersInjector<ChargingAnimationFragment> {
    private final javax.inject.Provider<FragmentChargingAnimationBinding> bindingProvider;

    public ChargingAnimationFragment_MembersInjector(javax.inject.Provider<FragmentChargingAnimationBinding> bindingProvider) {
        this.bindingProvider = bindingProvider;
    }

    public static MembersInjector<ChargingAnimationFragment> create(javax.inject.Provider<FragmentChargingAnimationBinding> bindingProvider) {
        return new ChargingAnimationFragment_MembersInjector(bindingProvider);
    }

    @Override
    public void injectMembers(ChargingAnimationFragment instance) {
        // Fetches a binding at injection time, not at construction, so the provider is not
        // consulted until a fragment is injected.
        injectBinding(instance, bindingProvider.get());
    }

    public static void injectBinding(ChargingAnimationFragment instance, FragmentChargingAnimationBinding binding) {
        instance.binding = binding;
    }
}
