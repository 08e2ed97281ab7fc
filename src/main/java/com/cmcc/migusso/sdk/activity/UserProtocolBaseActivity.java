package com.cmcc.migusso.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cmcc.util.ResourceUtil;

/**
 * Base of the protocol and privacy pages: the page address is worked out before the page's own
 * onCreate body runs, and the title is shown in the layout's main_title.
 */
public abstract class UserProtocolBaseActivity extends Activity implements View.OnClickListener {

    public abstract void initUrl();

    public String getPageTitle() {
        return getTitleText();
    }

    /** getPageTitle under the name that HomeUserProtocolActivity gives it. */
    public String getTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUrl();
        setTitle(getPageTitle());
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View title = findViewById(ResourceUtil.getId(this, "main_title"));
        if (title instanceof TextView) {
            ((TextView) title).setText(getPageTitle());
        }
    }

    @Override
    public void onClick(View view) {
    }
}
