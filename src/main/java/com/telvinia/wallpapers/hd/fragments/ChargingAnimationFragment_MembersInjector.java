package com.telvinia.wallpapers.hd.fragments;

import com.telvinia.wallpapers.hd.databinding.FragmentChargingAnimationBinding;

import dagger.MembersInjector;

/**
 * Dagger injector that fills the fragment's binding field from the provider given at construction.
 */
public final class ChargingAnimationFragment_MembersInjector implements MembersInjector<ChargingAnimationFragment> {
    private final z9.a_2<FragmentChargingAnimationBinding> bindingProvider;

    public ChargingAnimationFragment_MembersInjector(z9.a_2<FragmentChargingAnimationBinding> bindingProvider) {
        this.bindingProvider = bindingProvider;
    }

    public static MembersInjector<ChargingAnimationFragment> create(z9.a_2<FragmentChargingAnimationBinding> bindingProvider) {
        return new ChargingAnimationFragment_MembersInjector(bindingProvider);
    }

    @Override
    public void injectMembers(ChargingAnimationFragment instance) {
        // The provider is queried on every injection; nothing is cached here.
        injectBinding(instance, bindingProvider.get());
    }

    public static void injectBinding(ChargingAnimationFragment instance, FragmentChargingAnimationBinding binding) {
        instance.binding = binding;
    }
}
