/*
 * Binds the player monitor list card: a CardView root with one plain marker view and seven
 * TextViews showing player fields. inflate inflates the layout unattached, adds it to the parent
 * when asked, and passes the root to bind. bind resolves the children by id in a fixed order and
 * constructs the binding only when all of them exist. A missing child ends the lookups, and bind
 * throws a NullPointerException with that child's resource name.
 */
package com.valrerex.capability.playermonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valrerex.capability.mguniformmp.assembleaar.R;

public final class PlayerMonitorListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the other fields, this is typed as a plain View, so any view type under this id
   * satisfies the lookup.
   */
  @NonNull
  public final View flag;

  @NonNull
  public final TextView playerContentId;

  @NonNull
  public final TextView playerIndex;

  @NonNull
  public final TextView playerLocation;

  @NonNull
  public final TextView playerReferenceId;

  @NonNull
  public final TextView playerState;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView proxyHit;

  /**
   * The constructor is private; only bind creates instances, after checking each view for null.
   */
  private PlayerMonitorListItemBinding(@NonNull CardView rootView, @NonNull View flag,
      @NonNull TextView playerContentId, @NonNull TextView playerIndex,
      @NonNull TextView playerLocation, @NonNull TextView playerReferenceId,
      @NonNull TextView playerState, @NonNull TextView protocol, @NonNull TextView proxyHit) {
    this.rootView = rootView;
    this.flag = flag;
    this.playerContentId = playerContentId;
    this.playerIndex = playerIndex;
    this.playerLocation = playerLocation;
    this.playerReferenceId = playerReferenceId;
    this.playerState = playerState;
    this.protocol = protocol;
    this.proxyHit = proxyHit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerMonitorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMonitorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the card rather than the parent, and attachment is
    // done below instead.
    View root = inflater.inflate(R.layout.player_monitor_list_item, parent, false);
    // attachToParent true with a null parent makes addView fail, so the flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMonitorListItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // flag is looked up first and proxy_hit last. If several ids are missing, the earliest in this
    // order is the one reported.
    missingId: {
      id = R.id.flag;
      // Because this is typed as View, no cast can fail here, unlike the TextView lookups that
      // follow.
      View flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.player_content_id;
      TextView playerContentId = rootView.findViewById(id);
      if (playerContentId == null) {
        break missingId;
      }

      id = R.id.player_index;
      TextView playerIndex = rootView.findViewById(id);
      if (playerIndex == null) {
        break missingId;
      }

      id = R.id.player_location;
      TextView playerLocation = rootView.findViewById(id);
      if (playerLocation == null) {
        break missingId;
      }

      id = R.id.player_reference_id;
      TextView playerReferenceId = rootView.findViewById(id);
      if (playerReferenceId == null) {
        break missingId;
      }

      id = R.id.player_state;
      TextView playerState = rootView.findViewById(id);
      if (playerState == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.proxy_hit;
      TextView proxyHit = rootView.findViewById(id);
      if (proxyHit == null) {
        break missingId;
      }

      // The cast to CardView happens only after all eight children are found. A root of another
      // type passed directly to bind throws ClassCastException here.
      return new PlayerMonitorListItemBinding((CardView) rootView, flag, playerContentId,
          playerIndex, playerLocation, playerReferenceId, playerState, protocol, proxyHit);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
