package com.solrerel.ui.student_dashboard.ui.announcements_student_rector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Stands in for the base that Hilt's processor and Gradle plugin generate for the @AndroidEntryPoint
 * fragment AnnouncementStudentRectorFragment (this build runs neither).
 */
public abstract class Hilt_AnnouncementStudentRectorFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_AnnouncementStudentRectorFragment() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the factories (AppCompat's view inflater) installed on the inflater
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AnnouncementStudentRectorFragment_GeneratedInjector) generatedComponent())
          .injectAnnouncementStudentRectorFragment(UnsafeCasts.<AnnouncementStudentRectorFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
