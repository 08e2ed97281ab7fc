/*
 * Holds typed references to the views of the play_detail_multi_screen layout, so callers can reach
 * them without looking them up by id each time. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up each required child by id in a fixed order and builds an
 * instance through the private constructor only when every lookup succeeds; otherwise it throws
 * and names the first missing id. The root is stored twice, as rootView and as multiRootParent,
 * and every public field is final, so one binding describes one view tree for its whole life.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.widget.FocusBorderView;
import cn.lordarel.migutv.libplaydetail.widget.multiScreen.MultiScreenTypeWidget;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/**
 * Instances come only from bind, because the constructor is private. Every field is non-null once
 * bind returns, because a missing view ends in an exception instead of a null field.
 */
public final class PlayDetailMultiScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as multiRootParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMultiScreenAllBg;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final FrameLayout multiFrame1;

  @NonNull
  public final FrameLayout multiFrame2;

  @NonNull
  public final FrameLayout multiFrame3;

  @NonNull
  public final FrameLayout multiFrame4;

  @NonNull
  public final FrameLayout multiFrameSmall;

  @NonNull
  public final TextView multiFullBackTips;

  /**
   * Typed as a plain View, so bind stores whatever view carries this id without a cast.
   */
  @NonNull
  public final View multiFullBackTipsBg;

  @NonNull
  public final TextView multiFullTips;

  @NonNull
  public final ConstraintLayout multiRoot;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout multiRootParent;

  @NonNull
  public final FrameLayout multiSmall;

  @NonNull
  public final ImageView multiSmallImg;

  @NonNull
  public final FrameLayout multiW1;

  @NonNull
  public final ImageView multiW1Img;

  @NonNull
  public final FrameLayout multiW2;

  @NonNull
  public final ImageView multiW2Img;

  @NonNull
  public final FrameLayout multiW3;

  @NonNull
  public final ImageView multiW3Img;

  @NonNull
  public final FrameLayout multiW4;

  @NonNull
  public final ImageView multiW4Img;

  @NonNull
  public final MGSimpleDraweeView playingStatus;

  @NonNull
  public final MiGuTVHorizontalGridView recommendGridview;

  @NonNull
  public final FrameLayout status1;

  @NonNull
  public final ImageView status1No;

  @NonNull
  public final FrameLayout status2;

  @NonNull
  public final ImageView status2No;

  @NonNull
  public final FrameLayout status3;

  @NonNull
  public final ImageView status3No;

  @NonNull
  public final FrameLayout status4;

  @NonNull
  public final ImageView status4No;

  @NonNull
  public final FrameLayout statusSmall;

  @NonNull
  public final ImageView statusSmallNo;

  @NonNull
  public final MultiScreenTypeWidget typeWidget;

  @NonNull
  public final FocusBorderView vFB;

  /**
   * Only bind calls this, and it passes views it has already checked for null, so nothing is
   * checked again here.
   */
  private PlayDetailMultiScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMultiScreenAllBg, @NonNull Group mainGroup,
      @NonNull FrameLayout multiFrame1, @NonNull FrameLayout multiFrame2,
      @NonNull FrameLayout multiFrame3, @NonNull FrameLayout multiFrame4,
      @NonNull FrameLayout multiFrameSmall, @NonNull TextView multiFullBackTips,
      @NonNull View multiFullBackTipsBg, @NonNull TextView multiFullTips,
      @NonNull ConstraintLayout multiRoot, @NonNull ConstraintLayout multiRootParent,
      @NonNull FrameLayout multiSmall, @NonNull ImageView multiSmallImg,
      @NonNull FrameLayout multiW1, @NonNull ImageView multiW1Img, @NonNull FrameLayout multiW2,
      @NonNull ImageView multiW2Img, @NonNull FrameLayout multiW3, @NonNull ImageView multiW3Img,
      @NonNull FrameLayout multiW4, @NonNull ImageView multiW4Img,
      @NonNull MGSimpleDraweeView playingStatus, @NonNull MiGuTVHorizontalGridView recommendGridview,
      @NonNull FrameLayout status1, @NonNull ImageView status1No, @NonNull FrameLayout status2,
      @NonNull ImageView status2No, @NonNull FrameLayout status3, @NonNull ImageView status3No,
      @NonNull FrameLayout status4, @NonNull ImageView status4No, @NonNull FrameLayout statusSmall,
      @NonNull ImageView statusSmallNo, @NonNull MultiScreenTypeWidget typeWidget,
      @NonNull FocusBorderView vFB) {
    this.rootView = rootView;
    this.flMultiScreenAllBg = flMultiScreenAllBg;
    this.mainGroup = mainGroup;
    this.multiFrame1 = multiFrame1;
    this.multiFrame2 = multiFrame2;
    this.multiFrame3 = multiFrame3;
    this.multiFrame4 = multiFrame4;
    this.multiFrameSmall = multiFrameSmall;
    this.multiFullBackTips = multiFullBackTips;
    this.multiFullBackTipsBg = multiFullBackTipsBg;
    this.multiFullTips = multiFullTips;
    this.multiRoot = multiRoot;
    this.multiRootParent = multiRootParent;
    this.multiSmall = multiSmall;
    this.multiSmallImg = multiSmallImg;
    this.multiW1 = multiW1;
    this.multiW1Img = multiW1Img;
    this.multiW2 = multiW2;
    this.multiW2Img = multiW2Img;
    this.multiW3 = multiW3;
    this.multiW3Img = multiW3Img;
    this.multiW4 = multiW4;
    this.multiW4Img = multiW4Img;
    this.playingStatus = playingStatus;
    this.recommendGridview = recommendGridview;
    this.status1 = status1;
    this.status1No = status1No;
    this.status2 = status2;
    this.status2No = status2No;
    this.status3 = status3;
    this.status3No = status3No;
    this.status4 = status4;
    this.status4No = status4No;
    this.statusSmall = statusSmall;
    this.statusSmallNo = statusSmallNo;
    this.typeWidget = typeWidget;
    this.vFB = vFB;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout. This holds because bind
   * casts the root to that class before any binding exists.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailMultiScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is returned detached, and LayoutInflater ignores the layout_
    // attributes on the layout's root because there is no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailMultiScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false. The parent supplies LayoutParams for
    // the root, and inflate then returns the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.play_detail_multi_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PlayDetailMultiScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block works as an early exit. Each break skips the return and lands on the throw
    // below, with id still holding the lookup that failed. For example, if multi_frame3 is absent,
    // flMultiScreenAllBg through multi_frame2 pass, id becomes R.id.multi_frame3, that lookup
    // returns null, and the message names multi_frame3. Lookups after it never run.
    missingId: {
      id = R.id.flMultiScreenAllBg;
      // findViewById searches the root and all its descendants. A view of another class under this
      // id fails the cast with ClassCastException before the null check is reached.
      FrameLayout flMultiScreenAllBg = (FrameLayout) rootView.findViewById(id);
      if (flMultiScreenAllBg == null) {
        break missingId;
      }

      id = R.id.main_group;
      Group mainGroup = (Group) rootView.findViewById(id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.multi_frame1;
      FrameLayout multiFrame1 = (FrameLayout) rootView.findViewById(id);
      if (multiFrame1 == null) {
        break missingId;
      }

      id = R.id.multi_frame2;
      FrameLayout multiFrame2 = (FrameLayout) rootView.findViewById(id);
      if (multiFrame2 == null) {
        break missingId;
      }

      id = R.id.multi_frame3;
      FrameLayout multiFrame3 = (FrameLayout) rootView.findViewById(id);
      if (multiFrame3 == null) {
        break missingId;
      }

      id = R.id.multi_frame4;
      FrameLayout multiFrame4 = (FrameLayout) rootView.findViewById(id);
      if (multiFrame4 == null) {
        break missingId;
      }

      id = R.id.multi_frame_small;
      FrameLayout multiFrameSmall = (FrameLayout) rootView.findViewById(id);
      if (multiFrameSmall == null) {
        break missingId;
      }

      id = R.id.multi_full_back_tips;
      TextView multiFullBackTips = (TextView) rootView.findViewById(id);
      if (multiFullBackTips == null) {
        break missingId;
      }

      id = R.id.multi_full_back_tips_bg;
      // No cast, because the field is a plain View.
      View multiFullBackTipsBg = rootView.findViewById(id);
      if (multiFullBackTipsBg == null) {
        break missingId;
      }

      id = R.id.multi_full_tips;
      TextView multiFullTips = (TextView) rootView.findViewById(id);
      if (multiFullTips == null) {
        break missingId;
      }

      id = R.id.multi_root;
      ConstraintLayout multiRoot = (ConstraintLayout) rootView.findViewById(id);
      if (multiRoot == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup and no null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and lookups after this line then
      // never run.
      ConstraintLayout multiRootParent = (ConstraintLayout) rootView;

      id = R.id.multi_small;
      FrameLayout multiSmall = (FrameLayout) rootView.findViewById(id);
      if (multiSmall == null) {
        break missingId;
      }

      id = R.id.multi_small_img;
      ImageView multiSmallImg = (ImageView) rootView.findViewById(id);
      if (multiSmallImg == null) {
        break missingId;
      }

      id = R.id.multi_w1;
      FrameLayout multiW1 = (FrameLayout) rootView.findViewById(id);
      if (multiW1 == null) {
        break missingId;
      }

      id = R.id.multi_w1_img;
      ImageView multiW1Img = (ImageView) rootView.findViewById(id);
      if (multiW1Img == null) {
        break missingId;
      }

      id = R.id.multi_w2;
      FrameLayout multiW2 = (FrameLayout) rootView.findViewById(id);
      if (multiW2 == null) {
        break missingId;
      }

      id = R.id.multi_w2_img;
      ImageView multiW2Img = (ImageView) rootView.findViewById(id);
      if (multiW2Img == null) {
        break missingId;
      }

      id = R.id.multi_w3;
      FrameLayout multiW3 = (FrameLayout) rootView.findViewById(id);
      if (multiW3 == null) {
        break missingId;
      }

      id = R.id.multi_w3_img;
      ImageView multiW3Img = (ImageView) rootView.findViewById(id);
      if (multiW3Img == null) {
        break missingId;
      }

      id = R.id.multi_w4;
      FrameLayout multiW4 = (FrameLayout) rootView.findViewById(id);
      if (multiW4 == null) {
        break missingId;
      }

      id = R.id.multi_w4_img;
      ImageView multiW4Img = (ImageView) rootView.findViewById(id);
      if (multiW4Img == null) {
        break missingId;
      }

      id = R.id.playingStatus;
      MGSimpleDraweeView playingStatus = (MGSimpleDraweeView) rootView.findViewById(id);
      if (playingStatus == null) {
        break missingId;
      }

      id = R.id.recommend_gridview;
      MiGuTVHorizontalGridView recommendGridview = (MiGuTVHorizontalGridView) rootView.findViewById(id);
      if (recommendGridview == null) {
        break missingId;
      }

      id = R.id.status1;
      FrameLayout status1 = (FrameLayout) rootView.findViewById(id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status1_no;
      ImageView status1No = (ImageView) rootView.findViewById(id);
      if (status1No == null) {
        break missingId;
      }

      id = R.id.status2;
      FrameLayout status2 = (FrameLayout) rootView.findViewById(id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status2_no;
      ImageView status2No = (ImageView) rootView.findViewById(id);
      if (status2No == null) {
        break missingId;
      }

      id = R.id.status3;
      FrameLayout status3 = (FrameLayout) rootView.findViewById(id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.status3_no;
      ImageView status3No = (ImageView) rootView.findViewById(id);
      if (status3No == null) {
        break missingId;
      }

      id = R.id.status4;
      FrameLayout status4 = (FrameLayout) rootView.findViewById(id);
      if (status4 == null) {
        break missingId;
      }

      id = R.id.status4_no;
      ImageView status4No = (ImageView) rootView.findViewById(id);
      if (status4No == null) {
        break missingId;
      }

      id = R.id.statusSmall;
      FrameLayout statusSmall = (FrameLayout) rootView.findViewById(id);
      if (statusSmall == null) {
        break missingId;
      }

      id = R.id.statusSmallNo;
      ImageView statusSmallNo = (ImageView) rootView.findViewById(id);
      if (statusSmallNo == null) {
        break missingId;
      }

      id = R.id.type_widget;
      MultiScreenTypeWidget typeWidget = (MultiScreenTypeWidget) rootView.findViewById(id);
      if (typeWidget == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all thirty-five lookups found a view.
      id = R.id.vFB;
      FocusBorderView vFB = (FocusBorderView) rootView.findViewById(id);
      if (vFB == null) {
        break missingId;
      }

      // rootView is cast again here. It already passed the same cast for multiRootParent, so this
      // cast cannot fail at this point.
      return new PlayDetailMultiScreenBinding((ConstraintLayout) rootView, flMultiScreenAllBg,
          mainGroup, multiFrame1, multiFrame2, multiFrame3, multiFrame4, multiFrameSmall,
          multiFullBackTips, multiFullBackTipsBg, multiFullTips, multiRoot, multiRootParent,
          multiSmall, multiSmallImg, multiW1, multiW1Img, multiW2, multiW2Img, multiW3, multiW3Img,
          multiW4, multiW4Img, playingStatus, recommendGridview, status1, status1No, status2,
          status2No, status3, status3No, status4, status4No, statusSmall, statusSmallNo, typeWidget,
          vFB);
    }
    // This line is reached only through a break, so id is always the lookup that failed;
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate nor bind declares a throws clause, and callers
    // must not expect a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
