/*
 * An on-screen keyboard driven by a D-pad or remote. It keeps one selected key index, moves it
 * with the arrow keys and, on centre or the configured extra key, edits the bound HomeEditText
 * directly instead of sending key events. The shift key swaps layouts itself, while the letter and
 * symbol keys hand a new Keyboard to keyboardChangeListener. setKeyboard refreshes the key list,
 * key count and row length, and it restores the static lastSelectedIndex. onDraw repaints the
 * function keys and the focus highlight over the platform rendering. bindEditText must be called
 * before any key press, because handleKeyPress dereferences editText.
 */
package com.cmcc.migusso.sdk.homesdk.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.cmcc.migusso.sdk.homesdk.view.HomeEditText;
import com.cmcc.util.ResourceUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.login.ActivityStack;
import app.login.SdkConfig;

public class HomeKeyboardView extends KeyboardView {

    private Paint labelPaint;
    /**
     * Replaced on every setKeyboard call by the current layout's keys; indexes into this list are
     * the selection positions.
     */
    private List<Key> keys = new ArrayList<Key>();
    private int keyCount;
    /**
     * Chooses between the upper- and lower-case letter layouts, and it persists across trips to
     * the symbol layout.
     */
    private boolean shifted;
    private int selectedKeyIndex = 0;
    /**
     * Static, so it is shared by every instance and carried into the next setKeyboard call as the
     * starting selection.
     */
    private static int lastSelectedIndex;
    /**
     * Starts as the text length before a press and is moved by one per insert or delete, or set to
     * 0 on clear.
     */
    public int lengthOffset;
    private Drawable focusDrawable;
    private Drawable specialKeyDrawable;
    /**
     * Captured once at construction and added to every key's y when drawing, because key
     * coordinates exclude the view padding.
     */
    private int paddingTop;
    /**
     * Equals ceil(keyCount / 3). The left and right wrap logic treats the keys as three rows of
     * this length, laid out in index order.
     */
    private int rowLength;

    /**
     * The key preview popup is disabled, and the label colour and both highlight drawables are
     * loaded once here. Drawables that fail to load stay null and are simply not drawn.
     */
    public HomeKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelected(false);
        setEnabled(false);
        setPreviewEnabled(false);
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setAlpha(255);

        labelPaint.setColor(ResourceUtil.getColor(getContext(), ResourceUtil.getColorId(getContext(), "keyboard_key_label")));
        this.paddingTop = this.getPaddingTop();
        this.focusDrawable = loadDrawable(getResources(), ResourceUtil.getDrawableId(context, "focus_key_background"));
        this.specialKeyDrawable = loadDrawable(getResources(), ResourceUtil.getDrawableId(context, "special_key_background"));
    }

    public KeyboardActionListener actionListener;
    public KeyboardChangeListener keyboardChangeListener;

    /**
     * Reads the private mMax of any LengthFilter by reflection and returns 0 when there is none or
     * reflection fails. If several LengthFilters exist, the last one wins. A result of 0 means no
     * limit to handleKeyPress.
     */
    private static int getMaxLength(final HomeEditText homeEditText) // 反射获取最大长度
    {
        int maxLength = 0;
        try {
            InputFilter[] filters = homeEditText.getFilters();
            for (InputFilter filter : filters) {
                Class<? extends InputFilter> clazz = filter.getClass();
                if (clazz.getName().equals("android.text.InputFilter$LengthFilter")) {
                    Field[] fields = clazz.getDeclaredFields();
                    for (Field field : fields) {
                        if (field.getName().equals("mMax")) {
                            field.setAccessible(true);
                            maxLength = (Integer) field.get(filter);
                        }
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return maxLength;
    }

    /**
     * On Lollipop and later, the theme-aware overload is called with no theme. Any resource error
     * yields null instead of an exception.
     */
    private static Drawable loadDrawable(Resources resources, int id) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return resources.getDrawable(id, null);
            } else {
                return resources.getDrawable(id);
            }
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * Handle key press and/or delete key event on textbox.
     */
    private void handleKeyPress() {
        // The selection may point past the end after a layout change, so a press on an
        // out-of-range index does nothing.
        if (null == keys || keys.size() == 0 || selectedKeyIndex > keys.size() || selectedKeyIndex == keys.size()) {
            return;
        }
        lengthOffset = editText.getText().length();
        int primaryCode = keys.get(selectedKeyIndex).codes[0];
        Editable editable = editText.getText();
        // Remembered so that a layout swap triggered by this press keeps the same selection
        // position.
        lastSelectedIndex = selectedKeyIndex;
        int start;
        // Deletes the character before the cursor. For example, "abc" with the cursor at 2 becomes
        // "ac" with the cursor at 1. With the cursor at 0, nothing changes.
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            start = editText.getSelectionStart(); // 回退
            if (editable != null && editable.length() > 0) {
                if (start > 0) {
                    lengthOffset--;
                    editable.delete(start - 1, start); // 删除光标前一个字符
                    editText.setText(editable);
                    editText.setSelection(start - 1);
                }
            }
            return;
        } else if (primaryCode == -110) { // clear all text
            if (editable != null && editable.length() > 0) {
                lengthOffset = 0;
                editText.setText("");
            }
            return;
        } else if (primaryCode == -111) { // switch to letter keyboard
            String layoutName;
            if (shifted) {
                layoutName = "keyboard_qwerty_up";
            } else {
                layoutName = "keyboard_qwerty_low";
            }
            Keyboard boardQWERTY = new Keyboard(getContext(), ResourceUtil.getXmlId(getContext(), layoutName));
            notifyKeyboardChanged(boardQWERTY);
            return;
        } else if (primaryCode == -112) { // switch to symbol keyboard
            Keyboard boardSymbols = new Keyboard(getContext(), ResourceUtil.getXmlId(getContext(), "keyboard_symbols"));
            notifyKeyboardChanged(boardSymbols);
            return;
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            shifted = !shifted;
            String layoutName;
            if (shifted) {
                layoutName = "keyboard_qwerty_up";
            } else {
                layoutName = "keyboard_qwerty_low";
            }
            Keyboard boardQWERTY = new Keyboard(getContext(), ResourceUtil.getXmlId(getContext(), layoutName));
            HomeKeyboardView.this.setKeyboard(boardQWERTY);
            setSelectedIndex(0);
            return;
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            performImeAction();
            return;
        } else {
            // The press is ignored once the text has reached the filter's maximum length.
            int textLength = HomeKeyboardView.getMaxLength(this.editText);
            if (textLength != 0 && textLength == editable.length()) {
                return;
            }

            // insert character
            lengthOffset++;
            start = editText.getSelectionStart();
            // The key's primary code is inserted as a single character at the cursor. For example,
            // "ac" with the cursor at 1 and the code for 'b' gives "abc" with the cursor at 2.
            editable.insert(start, Character.toString((char) primaryCode));
            editText.setText(editable);
            if (start < editable.length()) {
                editText.setSelection(start + 1);
            } else {
                editText.setSelection(editable.length());
            }
        }
    }

    /**
     * Indexes at or beyond keyCount are ignored and leave the selection unchanged; only this upper
     * bound is checked.
     */
    private void setSelectedIndex(int index) {
        if (index >= this.keyCount)
            return;
        this.selectedKeyIndex = index;
    }

    private void notifyKeyboardChanged(Keyboard boardQWERTY) {
        if (null != keyboardChangeListener) {
            keyboardChangeListener.onKeyboardChanged(boardQWERTY);
        }
    }

    /**
     * Set label text style and text size.
     */
    private void applyLabelStyle(String label, Key key, Paint labelPaint) {
        // Both branches use the same size. Only a multi-character label on a key with a single
        // code is drawn in bold, so "Del" is bold and "a" is regular.
        if (label.length() > 1 && key.codes.length < 2) {
            labelPaint.setTextSize(ResourceUtil.getDimen(getContext(), "dimen_30sp"));
            labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            labelPaint.setTextSize(ResourceUtil.getDimen(getContext(), "dimen_30sp"));
            labelPaint.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Resets the shared selection so that the next layout starts on its first key.
     */
    private void performImeAction() {
        lastSelectedIndex = 0;

        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null)
            return;
        // For a done action, focus moves to the next-down view when one exists, and the listener
        // is always told.
        if (editText.getImeOptions() == EditorInfo.IME_ACTION_DONE) {
            View nextView = activity.findViewById(editText.getNextFocusDownId());
            if (nextView != null) {
                nextView.requestFocus();
            }
        } else {
            // Otherwise, nothing happens without a next view. A next HomeEditText is rebound with
            // the matching layout and the listener is not told; any other view gets focus and then
            // the listener is notified.
            View nextView = activity.findViewById(editText.getNextFocusDownId());
            if (nextView == null) {
                return;
            }
            nextView.requestFocus();
            if (nextView instanceof HomeEditText) {
                HomeEditText nextEditText = (HomeEditText) nextView;
                bindEditText(nextEditText, true);
                return;
            }
        }
        notifyActionListener();
    }

    private void notifyActionListener() {
        if (null != actionListener) {
            actionListener.onNextRequested();
        }
    }

    public HomeEditText editText;

    public final void bindEditText(final HomeEditText homeEditText, boolean switchKeyboard) {
        editText = homeEditText;
        if (switchKeyboard) {
            // An exact TYPE_CLASS_NUMBER input type selects the number layout; every other type
            // starts on the lower-case letter layout.
            Keyboard keyBoard = homeEditText.inputType == InputType.TYPE_CLASS_NUMBER ? new Keyboard(getContext(), ResourceUtil.getXmlId(getContext(), "keyboard_number")) : new Keyboard(getContext(), ResourceUtil.getXmlId(getContext(), "keyboard_qwerty_low"));
            this.setKeyboard(keyBoard);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The platform draws all keys first. The two passes below then overpaint the function keys
        // and finally the selected key.
        super.onDraw(canvas);
        if (null != this.keys && this.keys.size() > 0) {
            // Repairs a selection left out of range by a layout change, so that the get below
            // stays in bounds.
            if (selectedKeyIndex > keys.size() || selectedKeyIndex == keys.size()) {
                selectedKeyIndex = 0;
            }

            Paint labelPaint = this.labelPaint;
            for (Key key : this.keys) {
                int primaryCode = key.codes[0];
                // only function keys are redrawn here; the others keep the default rendering
                if (primaryCode == -111 || primaryCode == -110 || primaryCode == Keyboard.KEYCODE_SHIFT || primaryCode == Keyboard.KEYCODE_DELETE || primaryCode == Keyboard.KEYCODE_DONE || primaryCode == -112) {
                    if (specialKeyDrawable != null) {
                        specialKeyDrawable.setBounds(key.x, key.y + paddingTop, key.x + key.width, key.y + key.height + paddingTop);
                        specialKeyDrawable.draw(canvas);
                    }
                } else {
                    continue;
                }

                if (!TextUtils.isEmpty(key.label)) {
                    String label = key.label.toString();
                    applyLabelStyle(label, key, labelPaint);
                    int labelWidth = (int) labelPaint.measureText(label);
                    // The label is centred horizontally. The integer division truncates odd widths
                    // toward the left.
                    float x = key.x + (key.width - labelWidth) / 2;
                    // The baseline sits half of (textSize - descent) below the key centre. For
                    // height 80, size 30 and descent 7, y = key.y + paddingTop + 40 + 11.5.
                    float y = key.y + paddingTop + (key.height / 2) + (labelPaint.getTextSize() - labelPaint.descent()) / 2;
                    canvas.drawText(label, x, y, labelPaint);
                } else if (null != key.icon) {
                    int drawableWidth = key.icon.getIntrinsicWidth();
                    int drawableHeight = key.icon.getIntrinsicHeight();
                    int drawableX = key.x + (key.width - drawableWidth) / 2;
                    int drawableY = key.y + paddingTop + (key.height - drawableHeight) / 2;
                    canvas.translate(drawableX, drawableY);
                    key.icon.setBounds(0, 0, drawableWidth, drawableHeight);
                    key.icon.draw(canvas);
                    canvas.translate(-drawableX, -drawableY);
                }
            }
            Paint labelPaint2 = this.labelPaint;
            // The focus highlight is drawn after all other keys so that it sits on top. On this
            // key the icon takes precedence over the label, unlike the pass above.
            Key key1 = this.keys.get(this.selectedKeyIndex);
            if (key1 != null) {
                canvas.translate(key1.x, key1.y + paddingTop);
                if (focusDrawable != null) {
                    Rect focusRect = focusDrawable.getBounds();
                    // Resizes the highlight only when the key size differs from its current
                    // bounds, so equal-sized keys reuse the bounds.
                    if (key1.width != focusRect.right || key1.height != focusRect.bottom) {
                        focusDrawable.setBounds(0, 0, key1.width, key1.height);
                    }
                    focusDrawable.draw(canvas);

                }
                if (key1.icon != null) {
                    int drawableWidth = key1.icon.getIntrinsicWidth();
                    int drawableHeight = key1.icon.getIntrinsicHeight();
                    int drawableX = (key1.width - drawableWidth) / 2;
                    int drawableY = (key1.height - drawableHeight) / 2;
                    canvas.translate(drawableX, drawableY);
                    key1.icon.setBounds(0, 0, drawableWidth, drawableHeight);
                    key1.icon.draw(canvas);
                    canvas.translate(-drawableX, -drawableY);
                } else if (key1.label != null) {
                    String label = key1.label.toString();
                    applyLabelStyle(label, key1, labelPaint2);
                    int labelWidth = (int) labelPaint2.measureText(label);
                    float x = (key1.width - labelWidth) / 2;
                    float y = (key1.height / 2) + (labelPaint2.getTextSize() - labelPaint2.descent()) / 2;
                    canvas.drawText(label, x, y, labelPaint2);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The configurable extra key acts as a press and is checked first, so it takes precedence
        // even if it equals one of the D-pad codes.
        if (keyCode == SdkConfig.getInstance().controlExtraKeyCode) {
            handleKeyPress();
            return true;
        } else {
            switch (keyCode) {
                // Back asks the listener to close the keyboard but returns false so the event keeps
                // propagating.
                case KeyEvent.KEYCODE_BACK:
                    if (actionListener != null) {
                        actionListener.onDismissRequested();
                    }
                    return false;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    handleKeyPress();
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN: { // 向下
                    if (null == this.keys || this.keys.size() == 0 || selectedKeyIndex > keys.size() || selectedKeyIndex == keys.size()) {
                        return true;
                    }
                    Keyboard keyBoard = this.getKeyboard();
                    // The last key wraps down to the first. Otherwise, among the nearest keys with
                    // a higher index, the first one whose horizontal span contains either edge of
                    // the selected key is chosen. If none matches, the selection stays put.
                    if (selectedKeyIndex >= (this.keyCount - 1)) {
                        setSelectedIndex(0);
                    } else {
                        int nearKeys[] = keyBoard.getNearestKeys(keys.get(selectedKeyIndex).x, keys.get(selectedKeyIndex).y);
                        for (int nearKey : nearKeys) {
                            if (selectedKeyIndex < nearKey) {
                                Key nearKeyObj = keys.get(nearKey);
                                Key selectedKeyObj = keys.get(selectedKeyIndex);
                                if ((selectedKeyObj.x >= nearKeyObj.x && selectedKeyObj.x < (nearKeyObj.x + nearKeyObj.width)) || ((selectedKeyObj.x + selectedKeyObj.width) > nearKeyObj.x && (selectedKeyObj.x + selectedKeyObj.width) <= (nearKeyObj.x + nearKeyObj.width))) {
                                    setSelectedIndex(nearKey);
                                    break;
                                }
                            }
                        }
                    }
                    lastSelectedIndex = selectedKeyIndex;
                    invalidate();
                    return true;
                }
                case KeyEvent.KEYCODE_DPAD_UP: { // 向上
                    if (null == this.keys || this.keys.size() == 0 || selectedKeyIndex > keys.size() || selectedKeyIndex == keys.size()) {
                        return true;
                    }
                    // The first key wraps up to the last. Otherwise, the nearest keys are scanned
                    // from the end for a lower-indexed key whose span contains the selected key's
                    // left edge, which also tests the key right after it.
                    if (selectedKeyIndex <= 0) {
                        setSelectedIndex(this.keyCount - 1);
                    } else {
                        Keyboard keyBoard = this.getKeyboard();
                        int[] nearKeys = keyBoard.getNearestKeys(keys.get(selectedKeyIndex).x, keys.get(selectedKeyIndex).y);
                        for (int i = nearKeys.length - 1; i >= 0; i--) {
                            int nearKey = nearKeys[i];
                            if (selectedKeyIndex > nearKey) {
                                Key nearKeyObj = keys.get(nearKey);
                                Key nextNearKeyObj = keys.get(nearKey + 1);
                                Key selectedKeyObj = keys.get(selectedKeyIndex);
                                if (selectedKeyObj.x >= nearKeyObj.x && selectedKeyObj.x < (nearKeyObj.x + nearKeyObj.width) && ((selectedKeyObj.x + selectedKeyObj.width) <= (nextNearKeyObj.x + nextNearKeyObj.width) || (selectedKeyObj.x + selectedKeyObj.width) > nextNearKeyObj.x)) {
                                    setSelectedIndex(nearKey);
                                    break;
                                }
                            }
                        }
                    }

                    lastSelectedIndex = selectedKeyIndex;
                    invalidate();
                    return true;
                }
                // Wraps within each of the three rows. With 28 keys, rowLength is 10: from 9 it
                // goes to 0, from 19 to 10, and from 27 to 20. Other keys step one to the right.
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (selectedKeyIndex == keyCount - 1) {
                        setSelectedIndex(rowLength << 1);
                    } else if (selectedKeyIndex == ((rowLength << 1) - 1)) {
                        setSelectedIndex(rowLength);
                    } else if (selectedKeyIndex == (rowLength - 1)) {
                        setSelectedIndex(0);
                    } else {
                        setSelectedIndex(++selectedKeyIndex);
                    }
                    lastSelectedIndex = selectedKeyIndex;
                    invalidate();
                    return true;
                // Mirrors the right-arrow wraps. With rowLength 10 and 28 keys, 0 goes to 9, 10 to
                // 19 and 20 to 27.
                case KeyEvent.KEYCODE_DPAD_LEFT:

                    if (selectedKeyIndex == 0) {
                        setSelectedIndex(rowLength - 1);
                    } else if (selectedKeyIndex == rowLength) {
                        setSelectedIndex((rowLength << 1) - 1);
                    } else if (selectedKeyIndex == (rowLength << 1)) {
                        setSelectedIndex(keyCount - 1);
                    } else {
                        setSelectedIndex(--selectedKeyIndex);
                    }
                    lastSelectedIndex = selectedKeyIndex;
                    invalidate();
                    return true;
            }
        }

        // Unhandled keys return false, so they reach other handlers.
        return false;
    }

    /**
     * onNextRequested follows an IME action that does not rebind another HomeEditText, and
     * onDismissRequested follows the Back key.
     */
    public static interface KeyboardActionListener {
        void onNextRequested();

        void onDismissRequested();
    }

    /**
     * Receives the letter or symbol layout that a switch key asks for; this view does not install
     * that layout itself.
     */
    public static interface KeyboardChangeListener {
        void onKeyboardChanged(Keyboard boardQWERTY);
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        super.setKeyboard(keyboard);
        this.keys = getKeyboard().getKeys();
        this.keyCount = keys.size();
        // The restored index may exceed the new key count; onDraw then resets it to 0.
        this.selectedKeyIndex = lastSelectedIndex;
        // Computes ceil(keyCount / 3) through a double. For example, 27 keys give 9 and 28 keys
        // give 10.
        this.rowLength = this.keyCount % 3 == 0 ? (this.keyCount / 3) : (int) Math.ceil((Double.parseDouble("" + this.keyCount) / 3));
        invalidate();
    }
}
