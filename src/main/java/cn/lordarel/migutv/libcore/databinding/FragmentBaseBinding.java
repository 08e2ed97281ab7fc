/*
 * Holds typed references to the three frame layouts of the fragment_base layout. Both inflate
 * overloads pass the new view to bind. bind looks up the children by id and either returns a
 * complete binding or throws an exception naming the first id it could not find.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final FrameLayout fragmentBase;

  @NonNull
  public final FrameLayout stateFragment;

  private FragmentBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFragment,
      @NonNull FrameLayout fragmentBase, @NonNull FrameLayout stateFragment) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.fragmentBase = fragmentBase;
    this.stateFragment = stateFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. The view is
    // added by hand only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view;
    // content_fragment is checked before state_fragment.
    missingId: {
      id = R.id.content_fragment;
      FrameLayout contentFragment = rootView.findViewById(id);
      if (contentFragment == null) {
        break missingId;
      }

      // The root itself serves as fragmentBase, so no lookup is needed, but a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout fragmentBase = (FrameLayout) rootView;

      id = R.id.state_fragment;
      FrameLayout stateFragment = rootView.findViewById(id);
      if (stateFragment == null) {
        break missingId;
      }

      return new FragmentBaseBinding((FrameLayout) rootView, contentFragment, fragmentBase,
          stateFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
