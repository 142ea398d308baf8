package com.telvinia.wallpapers.hd;

import dagger.MembersInjector;
import s1.a_2;

/**
 * Each injection pulls a fresh value from the provider and assigns it straight to the activity's
 * binding field.
 */
public final class BaseActivity_MembersInjector<B extends a_2> implements MembersInjector<BaseActivity<B>> {
  private final z9.a_2<B> bindingProvider;

  public BaseActivity_MembersInjector(z9.a_2<B> bindingProvider) {
    this.bindingProvider = bindingProvider;
  }

  public static <B extends a_2> MembersInjector<BaseActivity<B>> create(
      z9.a_2<B> bindingProvider) {
    return new BaseActivity_MembersInjector<B>(bindingProvider);
  }

  @Override
  public void injectMembers(BaseActivity<B> instance) {
    injectBinding(instance, bindingProvider.get());
  }

  /**
   * Static so other generated code can set the field without building an injector.
   */
  public static <B extends a_2> void injectBinding(BaseActivity<B> instance, B binding) {
    instance.binding = binding;
  }
}
