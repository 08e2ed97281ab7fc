/*
 * Binds the layout_voice_panel layout to typed fields: five Focus widgets, a recommendation
 * LinearLayout with its text, a voice indicator image, a voice text and the ConstraintLayout root.
 * Callers get an instance through either inflate overload or by calling bind on an existing view.
 * Every route ends in bind, which checks the nine child ids in a fixed order and throws an
 * exception naming the first missing one. Fields are final and set once in the private
 * constructor, so a returned binding has every view non-null.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;
import cn.lordarel.migutv.libcore.widget.Focus;

public final class LayoutVoicePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Focus cmdCommon;

  @NonNull
  public final Focus cmdDetailpage;

  @NonNull
  public final Focus cmdDevpage;

  @NonNull
  public final Focus cmdMainpage;

  @NonNull
  public final Focus cmdPlaypage;

  @NonNull
  public final LinearLayout conRecommend;

  @NonNull
  public final ImageView icVoiceIndicator;

  /**
   * Same object as rootView; bind assigns it by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtRecommend;

  @NonNull
  public final TextView txtVoice;

  private LayoutVoicePanelBinding(@NonNull ConstraintLayout rootView, @NonNull Focus cmdCommon,
      @NonNull Focus cmdDetailpage, @NonNull Focus cmdDevpage, @NonNull Focus cmdMainpage,
      @NonNull Focus cmdPlaypage, @NonNull LinearLayout conRecommend,
      @NonNull ImageView icVoiceIndicator, @NonNull ConstraintLayout root,
      @NonNull TextView txtRecommend, @NonNull TextView txtVoice) {
    this.rootView = rootView;
    this.cmdCommon = cmdCommon;
    this.cmdDetailpage = cmdDetailpage;
    this.cmdDevpage = cmdDevpage;
    this.cmdMainpage = cmdMainpage;
    this.cmdPlaypage = cmdPlaypage;
    this.conRecommend = conRecommend;
    this.icVoiceIndicator = icVoiceIndicator;
    this.root = root;
    this.txtRecommend = txtRecommend;
    this.txtVoice = txtVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only supplies layout params, and
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_voice_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicePanelBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block with id still holding the id it searched
    // for. If cmd_devpage and txt_voice are both absent, the message names only cmd_devpage,
    // because it is checked first.
    missingId: {
      id = R.id.cmd_common;
      Focus cmdCommon = rootView.findViewById(id);
      if (cmdCommon == null) {
        break missingId;
      }

      id = R.id.cmd_detailpage;
      Focus cmdDetailpage = rootView.findViewById(id);
      if (cmdDetailpage == null) {
        break missingId;
      }

      id = R.id.cmd_devpage;
      Focus cmdDevpage = rootView.findViewById(id);
      if (cmdDevpage == null) {
        break missingId;
      }

      id = R.id.cmd_mainpage;
      Focus cmdMainpage = rootView.findViewById(id);
      if (cmdMainpage == null) {
        break missingId;
      }

      id = R.id.cmd_playpage;
      Focus cmdPlaypage = rootView.findViewById(id);
      if (cmdPlaypage == null) {
        break missingId;
      }

      id = R.id.con_recommend;
      LinearLayout conRecommend = rootView.findViewById(id);
      if (conRecommend == null) {
        break missingId;
      }

      id = R.id.ic_voice_indicator;
      ImageView icVoiceIndicator = rootView.findViewById(id);
      if (icVoiceIndicator == null) {
        break missingId;
      }

      // No lookup for root: the view passed in is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-id exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_recommend;
      TextView txtRecommend = rootView.findViewById(id);
      if (txtRecommend == null) {
        break missingId;
      }

      id = R.id.txt_voice;
      TextView txtVoice = rootView.findViewById(id);
      if (txtVoice == null) {
        break missingId;
      }

      return new LayoutVoicePanelBinding((ConstraintLayout) rootView, cmdCommon, cmdDetailpage,
          cmdDevpage, cmdMainpage, cmdPlaypage, conRecommend, icVoiceIndicator, root, txtRecommend,
          txtVoice);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // its own exception if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
