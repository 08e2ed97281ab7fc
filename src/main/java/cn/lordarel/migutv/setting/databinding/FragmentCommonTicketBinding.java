/*
 * Binds fragment_common_ticket, whose FrameLayout root is exposed again as commonTicketRootFl,
 * beside a child FrameLayout container and a MiGuTVHorizontalGridView. Either inflate overload
 * ends in bind. bind resolves both children by id and constructs the binding only when both exist;
 * otherwise it throws with the missing id's name.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.setting.R;

public final class FragmentCommonTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout commonTicketFragmentContainerFl;

  @NonNull
  public final FrameLayout commonTicketRootFl;

  @NonNull
  public final MiGuTVHorizontalGridView commonTicketStatusTabGv;

  private FragmentCommonTicketBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commonTicketFragmentContainerFl,
      @NonNull FrameLayout commonTicketRootFl,
      @NonNull MiGuTVHorizontalGridView commonTicketStatusTabGv) {
    this.rootView = rootView;
    this.commonTicketFragmentContainerFl = commonTicketFragmentContainerFl;
    this.commonTicketRootFl = commonTicketRootFl;
    this.commonTicketStatusTabGv = commonTicketStatusTabGv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view must be the layout root for bind, so attach is false and any attachment
    // happens just after.
    View root = inflater.inflate(R.layout.fragment_common_ticket, parent, false);
    // parent must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.common_ticket_fragment_container_fl;
      FrameLayout commonTicketFragmentContainerFl = rootView.findViewById(id);
      if (commonTicketFragmentContainerFl == null) {
        break missingId;
      }

      // There is no findViewById here because this field is the root itself. A root of another
      // type fails this cast with ClassCastException, but only after the container lookup
      // succeeds.
      FrameLayout commonTicketRootFl = (FrameLayout) rootView;

      id = R.id.common_ticket_status_tab_gv;
      MiGuTVHorizontalGridView commonTicketStatusTabGv = rootView.findViewById(id);
      if (commonTicketStatusTabGv == null) {
        break missingId;
      }

      return new FragmentCommonTicketBinding((FrameLayout) rootView,
          commonTicketFragmentContainerFl, commonTicketRootFl, commonTicketStatusTabGv);
    }
    // Example: with the container present and common_ticket_status_tab_gv absent, the break leaves
    // id at that grid's id, and the message is the prefix joined to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
