package cn.lordarel.migutv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import androidx.cardview.widget.CardView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Every resource that the code names through a module R (outside the bindings, layouts aside) is in the table. */
    @Test
    public void everyResourceTheCodeNamesResolves() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Pattern ref = Pattern.compile("(?<![\\w$])((?:\\w+\\.)*)R\\.(anim|color|dimen|drawable|id|mipmap|string|style)\\.(\\w+)");
        List<String> missing = new ArrayList<>();
        int seen = 0;
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().matches(".*\\.(java|kt)")
                    && !p.toString().contains("/databinding/"))::iterator) {
                Matcher m = ref.matcher(new String(Files.readAllBytes(f), "UTF-8"));
                while (m.find()) {
                    if (m.group(1).equals("android.")) continue;
                    seen++;
                    if (res.getIdentifier(m.group(3), m.group(2), "cn.lordarel.migutv") == 0) {
                        missing.add(m.group(2) + "/" + m.group(3) + " (" + f.getFileName() + ")");
                    }
                }
            }
        }
        assertTrue(seen > 1000);
        assertEquals(new ArrayList<String>(), missing);
    }

    /** CardView reads its colours and dimens through androidx.cardview.R's fixed ids, pinned in libcore's public.xml. */
    @Test
    public void cardViewInflatesWithThePinnedIds() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                cn.lordarel.migutv.libcore.R.style.AppTheme);
        CardView card = new CardView(context);
        Resources res = context.getResources();
        assertEquals(res.getColor(androidx.cardview.R.color.cardview_dark_background, null),
                card.getCardBackgroundColor().getDefaultColor());
        assertEquals("cardview_default_radius", res.getResourceEntryName(androidx.cardview.R.dimen.cardview_default_radius));
        assertEquals("CardView", res.getResourceEntryName(androidx.cardview.R.style.CardView));
    }
}
