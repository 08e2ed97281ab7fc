package cn.lordarel.migutv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Every ViewBinding class in the build inflates its own layout and finds each of its views. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingLayoutsTest {

    private static final String[] ROOTS = {"cn/lordarel/migutv", "com/valrerex"};

    @Test
    public void everyBindingInflatesAndFindsItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The app's start-up sets Fresco up before any image view is inflated (libcore initFresco).
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(activity.getApplicationContext());
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> bindings = bindingClasses();
        assertTrue("bindings found: " + bindings.size(), bindings.size() > 400);
        List<String> failures = new ArrayList<>();
        for (String name : bindings) {
            try {
                check(Class.forName(name), inflater, activity);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static void check(Class<?> c, LayoutInflater inflater, Activity activity) throws Exception {
        ViewGroup parent = new FrameLayout(activity);
        ViewBinding binding;
        Method merge = find(c, LayoutInflater.class, ViewGroup.class);
        if (merge != null) {
            // a <merge> root: the views go straight into the parent, which becomes the root
            binding = (ViewBinding) merge.invoke(null, inflater, parent);
            assertTrue(c.getName() + " adds its views to the parent", parent.getChildCount() > 0);
        } else {
            binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        }
        assertViews(binding, c.getName());
    }

    /** bind threw already if a view was missing; each public field must hold a view of the layout. */
    private static void assertViews(ViewBinding binding, String where) throws Exception {
        View root = binding.getRoot();
        assertNotNull(where + " root", root);
        for (Field f : binding.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            Object v = f.get(binding);
            assertNotNull(where + "." + f.getName(), v);
            if (v instanceof ViewBinding) {
                assertViews((ViewBinding) v, where + "." + f.getName());
            } else if (v instanceof View) {
                View view = (View) v;
                assertTrue(where + "." + f.getName() + " is in the layout",
                        view == root || isInside(view, root));
            }
        }
    }

    private static boolean isInside(View v, View root) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == root) return true;
        }
        return false;
    }

    private static Method find(Class<?> c, Class<?>... params) {
        try {
            return c.getMethod("inflate", params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The compiled classes named *Binding in a databinding package that implement ViewBinding. */
    private static List<String> bindingClasses() throws Exception {
        Set<String> out = new TreeSet<>();
        for (String r : ROOTS) for (URL url : Collections.list(
                ViewBindingLayoutsTest.class.getClassLoader().getResources(r))) {
            if (!"file".equals(url.getProtocol())) continue;
            File base = new File(url.toURI()).getParentFile();
            for (int i = r.split("/").length - 1; i > 0; i--) base = base.getParentFile();
            try (Stream<java.nio.file.Path> s = java.nio.file.Files.walk(new File(url.toURI()).toPath())) {
                for (java.nio.file.Path p : s.collect(Collectors.toList())) {
                    String rel = base.toPath().relativize(p).toString();
                    if (!rel.contains("/databinding/") || !rel.endsWith("Binding.class")) continue;
                    String name = rel.substring(0, rel.length() - 6).replace('/', '.');
                    if (ViewBinding.class.isAssignableFrom(Class.forName(name))) out.add(name);
                }
            }
        }
        return new ArrayList<>(out);
    }
}
