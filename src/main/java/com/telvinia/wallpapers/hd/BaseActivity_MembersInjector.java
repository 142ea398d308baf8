/*
 * Dagger members injector that fills the binding field of a BaseActivity. injectMembers takes one
 * value from the provider held since construction and passes it to injectBinding, which writes it
 * straight into the field.
 */
package com.telvinia.wallpapers.hd;

import dagger.MembersInjector;
import androidx.viewbinding.ViewBinding;

public final class BaseActivity_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseActivity<B>> {
  private final javax.inject.Provider<B> bindingProvider;

  public BaseActivity_MembersInjector(javax.inject.Provider<B> bindingProvider) {
    this.bindingProvider = bindingProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseActivity<B>> create(
      javax.inject.Provider<B> bindingProvider) {
    return new BaseActivity_MembersInjector<B>(bindingProvider);
  }

  @Override
  public void injectMembers(BaseActivity<B> instance) {
    // The provider is asked again on each call, so whether repeated injection reuses one binding
    // depends on how that provider was bound.
    injectBinding(instance, bindingProvider.get());
  }

  public static <B extends ViewBinding> void injectBinding(BaseActivity<B> instance, B binding) {
    instance.binding = binding;
  }
}
