/*
 * Binds a FrameLayout item that shows paired title and value texts: fail, total, ts, url and wait,
 * plus a group label. inflate loads the layout and bind fills the fields, finding each TextView by
 * id in a fixed order. llRoot is not looked up but is the root itself. A missing id throws a
 * NullPointerException naming it, so a built binding holds every view.
 */
package com.valrerex.capability.playermonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrerex.capability.mguniformmp.assembleaar.R;

public final class BspPreloadItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fail;

  @NonNull
  public final TextView failTitle;

  @NonNull
  public final TextView group;

  /**
   * Same object as rootView. It is exposed publicly as the root FrameLayout, while getRoot returns
   * the private copy.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView ts;

  @NonNull
  public final TextView tsTitle;

  @NonNull
  public final TextView url;

  @NonNull
  public final TextView urlTitle;

  @NonNull
  public final TextView wait;

  @NonNull
  public final TextView waitTitle;

  /**
   * Private. bind passes the root twice, once as rootView and once as llRoot.
   */
  private BspPreloadItemViewBinding(@NonNull FrameLayout rootView, @NonNull TextView fail,
      @NonNull TextView failTitle, @NonNull TextView group, @NonNull FrameLayout llRoot,
      @NonNull TextView total, @NonNull TextView totalTitle, @NonNull TextView ts,
      @NonNull TextView tsTitle, @NonNull TextView url, @NonNull TextView urlTitle,
      @NonNull TextView wait, @NonNull TextView waitTitle) {
    this.rootView = rootView;
    this.fail = fail;
    this.failTitle = failTitle;
    this.group = group;
    this.llRoot = llRoot;
    this.total = total;
    this.totalTitle = totalTitle;
    this.ts = ts;
    this.tsTitle = tsTitle;
    this.url = url;
    this.urlTitle = urlTitle;
    this.wait = wait;
    this.waitTitle = waitTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BspPreloadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BspPreloadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is this item's root even when
    // a parent is given.
    View root = inflater.inflate(R.layout.bsp_preload_item_view, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BspPreloadItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id below.
    int id;
    // id is updated before each lookup, so a break reports the exact missing view. For example, if
    // total_title is absent, id is R.id.total_title when the block exits.
    missingId: {
      id = R.id.fail;
      TextView fail = rootView.findViewById(id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.fail_title;
      TextView failTitle = rootView.findViewById(id);
      if (failTitle == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // Taken by casting the root, not by id lookup. It runs after fail, fail_title and group, so
      // a non-FrameLayout root throws ClassCastException here before the later ids are checked.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = rootView.findViewById(id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.ts_title;
      TextView tsTitle = rootView.findViewById(id);
      if (tsTitle == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      id = R.id.url_title;
      TextView urlTitle = rootView.findViewById(id);
      if (urlTitle == null) {
        break missingId;
      }

      id = R.id.wait;
      TextView wait = rootView.findViewById(id);
      if (wait == null) {
        break missingId;
      }

      id = R.id.wait_title;
      TextView waitTitle = rootView.findViewById(id);
      if (waitTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView. That cast cannot fail, because the one above already
      // succeeded.
      return new BspPreloadItemViewBinding((FrameLayout) rootView, fail, failTitle, group, llRoot,
          total, totalTitle, ts, tsTitle, url, urlTitle, wait, waitTitle);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
