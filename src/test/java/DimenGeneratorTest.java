import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** DimenGenerator, run from a project root, writes the three sw folders. */
public class DimenGeneratorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String run(String source, int sw) throws Exception {
        File values = new File(tmp.getRoot(), "libcore/src/main/res/values");
        values.mkdirs();
        Files.write(new File(values, "dimens.xml").toPath(), source.getBytes(StandardCharsets.UTF_8));
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "DimenGenerator")
                .directory(tmp.getRoot()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return new String(Files.readAllBytes(new File(tmp.getRoot(),
                "libcore/src/main/res/values-sw" + sw + "dp-land/dimens.xml").toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void scalesEachValueToEachWidth() throws Exception {
        String source = "<resources>\n    <dimen name=\"a\">100dp</dimen>\n    <dimen name=\"b\">36sp</dimen>\n</resources>\n";
        assertEquals("<resources>\n    <dimen name=\"a\">150.0dp</dimen>\n    <dimen name=\"b\">54.0sp</dimen>\n</resources>\n",
                run(source, 540));
        assertEquals("<resources>\n    <dimen name=\"a\">100.0dp</dimen>\n    <dimen name=\"b\">36.0sp</dimen>\n</resources>\n",
                new String(Files.readAllBytes(new File(tmp.getRoot(),
                        "libcore/src/main/res/values-sw360dp-land/dimens.xml").toPath()), StandardCharsets.UTF_8));
        assertEquals("<resources>\n    <dimen name=\"a\">200.0dp</dimen>\n    <dimen name=\"b\">72.0sp</dimen>\n</resources>\n",
                new String(Files.readAllBytes(new File(tmp.getRoot(),
                        "libcore/src/main/res/values-sw720dp-land/dimens.xml").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void unparsableValueStopsTheCopyKeepingEarlierLines() throws Exception {
        String source = "<resources>\n    <dimen name=\"a\">10dp</dimen>\n    <dimen name=\"b\">wide</dimen>\n"
                + "    <dimen name=\"c\">20dp</dimen>\n</resources>\n";
        assertEquals("<resources>\n    <dimen name=\"a\">15.0dp</dimen>\n", run(source, 540));
    }
}
