/*
 * Injects a FragmentCategoriesBinding into a CategoriesFragment through Dagger's MembersInjector
 * contract: create wraps a provider, and injectMembers asks it for one binding and passes it to
 * injectBinding, which sets the fragment's binding field.
 */
package com.telvinia.wallpapers.hd.fragments;

import com.telvinia.wallpapers.hd.databinding.FragmentCategoriesBinding;

import dagger.MembersInjector;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
    /**
     * Queried on every injectMembers call; the provider decides whether instances are shared.
     */
    private final javax.inject.Provider<FragmentCategoriesBinding> bindingProvider;

    public CategoriesFragment_MembersInjector(javax.inject.Provider<FragmentCategoriesBinding> bindingProvider) {
        this.bindingProvider = bindingProvider;
    }

    public static MembersInjector<CategoriesFragment> create(javax.inject.Provider<FragmentCategoriesBinding> bindingProvider) {
        return new CategoriesFragment_MembersInjector(bindingProvider);
    }

    @Override
    public void injectMembers(CategoriesFragment instance) {
        injectBinding(instance, bindingProvider.get());
    }

    public static void injectBinding(CategoriesFragment instance, FragmentCategoriesBinding binding) {
        instance.binding = binding;
    }
}
