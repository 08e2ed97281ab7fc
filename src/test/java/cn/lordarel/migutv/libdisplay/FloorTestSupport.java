package cn.lordarel.migutv.libdisplay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.VerticalGridView;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.libcore.FunctionKt;
import cn.lordarel.migutv.libcore.arouter.ARouterManager;
import cn.lordarel.migutv.libcore.bean.display.CompBody;
import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** The floor tests' ways in: a display page on the home screen and one of its floors. */
final class FloorTestSupport {

    private FloorTestSupport() {
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets [ms] of real time pass (answers arriving), the main looper running frames meanwhile. */
    static void settle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(10);
        }
    }

    /** The home screen showing display page [pageId], as a route to that page opens it. */
    static ActivityController<HomeActivity> page(String pageId) {
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra(ARouterManager.EXTRA_PAGE_ID, pageId)).setup();
    }

    /** The floor of style [compStyle] on [home]'s page, scrolled into view. */
    static View floor(HomeActivity home, String compStyle) throws InterruptedException {
        DisplayFragment page = (DisplayFragment) home.getSupportFragmentManager().getFragments().get(0);
        VerticalGridView grid = page.getGridView();
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        ObjectAdapter rows = FunctionKt.getObjectAdapter(grid);
        int index = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (compStyle.equals(((CompBody) rows.get(i)).getCompStyle())) index = i;
        }
        assertTrue("no floor " + compStyle, index >= 0);
        grid.setSelectedPosition(index);
        final int at = index;
        waitFor(() -> grid.findViewHolderForAdapterPosition(at) != null);
        return grid.findViewHolderForAdapterPosition(at).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
