/*
 * Plain holder of public view references, title text and minimum size for a login layout; it has
 * no behavior of its own.
 */
package app.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class LoginViewHolder {
    public View headerView;
    public View footerView;
    public View contentView;

    public TextView titleText;
    public TextView hintText;
    public String title;
    public ImageView closeIcon;
    public ImageView logoImage;

    public int minWidth;
    public int minHeight;
}
