/*
 * Binds the activity_detect_bridge layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, to twelve typed fields: a BaseRelativeLayout container, seven DetectPicker
 * views and four TextView titles. inflate always ends in bind. bind resolves each id with
 * findViewById, which searches the root and its descendants, in the same order the fields are
 * declared. The private constructor runs only after all twelve lookups succeed, so each public
 * field is non-null on a returned binding. A failed lookup throws a NullPointerException carrying
 * the first missing id's resource name.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.BaseRelativeLayout;
import cn.lordarel.migutv.setting.R;
import cn.lordarel.migutv.setting.detect.widget.DetectPicker;

public final class ActivityDetectBridgeBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so bind's cast fails with ClassCastException if the given root is
   * of any other view type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BaseRelativeLayout container;

  /**
   * Field names drop the underscores of their ids: detect4k comes from detect_4k and detect4k50
   * from detect_4k_50.
   */
  @NonNull
  public final DetectPicker detect4k;

  @NonNull
  public final DetectPicker detect4k50;

  @NonNull
  public final TextView detectTitle;

  @NonNull
  public final DetectPicker encoder4k;

  @NonNull
  public final DetectPicker encoder4k50;

  @NonNull
  public final TextView encoderTitle;

  @NonNull
  public final DetectPicker playerCoder;

  @NonNull
  public final DetectPicker playerSetting;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final DetectPicker speedSetting;

  @NonNull
  public final TextView speedTitle;

  private ActivityDetectBridgeBinding(@NonNull NestedScrollView rootView,
      @NonNull BaseRelativeLayout container, @NonNull DetectPicker detect4k,
      @NonNull DetectPicker detect4k50, @NonNull TextView detectTitle,
      @NonNull DetectPicker encoder4k, @NonNull DetectPicker encoder4k50,
      @NonNull TextView encoderTitle, @NonNull DetectPicker playerCoder,
      @NonNull DetectPicker playerSetting, @NonNull TextView playerTitle,
      @NonNull DetectPicker speedSetting, @NonNull TextView speedTitle) {
    this.rootView = rootView;
    this.container = container;
    this.detect4k = detect4k;
    this.detect4k50 = detect4k50;
    this.detectTitle = detectTitle;
    this.encoder4k = encoder4k;
    this.encoder4k50 = encoder4k50;
    this.encoderTitle = encoderTitle;
    this.playerCoder = playerCoder;
    this.playerSetting = playerSetting;
    this.playerTitle = playerTitle;
    this.speedSetting = speedSetting;
    this.speedTitle = speedTitle;
  }

  /**
   * Returns the NestedScrollView passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by addView afterwards; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityDetectBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detect_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectBridgeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The twelve lookups below follow field order; with detect_4k_50 and speed_title both
      // missing, the exception names detect_4k_50 because its break comes first.
      id = R.id.container;
      BaseRelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detect_4k;
      DetectPicker detect4k = rootView.findViewById(id);
      if (detect4k == null) {
        break missingId;
      }

      id = R.id.detect_4k_50;
      DetectPicker detect4k50 = rootView.findViewById(id);
      if (detect4k50 == null) {
        break missingId;
      }

      id = R.id.detect_title;
      TextView detectTitle = rootView.findViewById(id);
      if (detectTitle == null) {
        break missingId;
      }

      id = R.id.encoder_4k;
      DetectPicker encoder4k = rootView.findViewById(id);
      if (encoder4k == null) {
        break missingId;
      }

      id = R.id.encoder_4k_50;
      DetectPicker encoder4k50 = rootView.findViewById(id);
      if (encoder4k50 == null) {
        break missingId;
      }

      id = R.id.encoder_title;
      TextView encoderTitle = rootView.findViewById(id);
      if (encoderTitle == null) {
        break missingId;
      }

      id = R.id.player_coder;
      DetectPicker playerCoder = rootView.findViewById(id);
      if (playerCoder == null) {
        break missingId;
      }

      id = R.id.player_setting;
      DetectPicker playerSetting = rootView.findViewById(id);
      if (playerSetting == null) {
        break missingId;
      }

      id = R.id.player_title;
      TextView playerTitle = rootView.findViewById(id);
      if (playerTitle == null) {
        break missingId;
      }

      id = R.id.speed_setting;
      DetectPicker speedSetting = rootView.findViewById(id);
      if (speedSetting == null) {
        break missingId;
      }

      id = R.id.speed_title;
      TextView speedTitle = rootView.findViewById(id);
      if (speedTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the same root is cast and stored for getRoot.
      return new ActivityDetectBridgeBinding((NestedScrollView) rootView, container, detect4k,
          detect4k50, detectTitle, encoder4k, encoder4k50, encoderTitle, playerCoder, playerSetting,
          playerTitle, speedSetting, speedTitle);
    }
    // getResourceName turns the failing numeric id into its name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
