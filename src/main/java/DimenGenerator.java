/*
 * Generates landscape smallest-width dimension files from one base dimens.xml. main passes each
 * DimenTypes width N to MakeUtils.makeAll. makeAll creates the values-swNdp-land folder and writes
 * the text that makeAllDimens builds. makeAllDimens copies the base file line by line and rescales
 * each dimen value with px2dip as value / 360 * N. The enum's mutable width is the only state
 * shared between calls.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class DimenGenerator {

    private static final int DESIGN_WIDTH = 640;
    private static final int DESIGN_HEIGHT = 360;

    /**
     * getAbsolutePath of an empty File is the working directory. makeAllDimens also reads its base
     * file relative to that directory, so the tool has to run from the directory that contains
     * libcore.
     */
    public static void main(String[] args){
        DimenTypes[] dimenTypes = DimenTypes.values();
        for (DimenTypes d : dimenTypes) {
            MakeUtils.makeAll(DESIGN_HEIGHT,d,new File("").getAbsolutePath());
        }
    }

    public static class MakeUtils {
        private final static String XML_NAME = "dimens.xml";

        /**
         * Scales in float, then rounds to two decimals half up: 13 with designHeight 360 and
         * swWidthDp 540 gives 13 / 360 * 540 = 19.5. A designHeight of 0 gives infinity or NaN,
         * which the BigDecimal constructor rejects with NumberFormatException.
         */
        public static float px2dip(float pxValue, int swWidthDp, int designHeight) {
            return new BigDecimal(pxValue / designHeight * swWidthDp).setScale(2, RoundingMode.HALF_UP)
                    .floatValue();
        }

        private static String makeAllDimens(DimenTypes dimenTypes, int designHeight) throws FileNotFoundException {
            final File file = new File("./libcore/src/main/res/values/dimens.xml");

            BufferedReader reader = new BufferedReader(new FileReader(file));
            StringBuilder sb = new StringBuilder();
            try {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Expects the whole element on one line with a two-character unit. For <dimen
                    // name="a">12dp</dimen> at width 720 the head is <dimen name="a">, the number
                    // is 12 and the tail is dp</dimen>, giving <dimen name="a">24.0dp</dimen>.
                    if (line.contains("</dimen>") ) {
                        // the two characters before "</dimen>" are the unit suffix
                        String head = line.substring(0, line.indexOf(">") + 1);
                        String tail = line.substring(line.lastIndexOf("<") - 2);
                        String pxValueStr = line.substring(line.indexOf(">") + 1, line.indexOf("</dimen>") - 2);
                        // A value that fails to parse, such as 12dip leaving 12d, throws here. The
                        // catch below then ends the loop, so the returned text stops before that
                        // line.
                        float pxValue = Float.parseFloat(pxValueStr);
                        float dpValue = px2dip(pxValue, dimenTypes.getSwWidthDp(), designHeight);
                        System.out.println("生成不同分辨率：dpValue="+dpValue);
                        sb.append(head)
                                .append(dpValue)
                                .append(tail)
                                .append("\n");
                        System.out.println("生成不同分辨率：sb="+sb);
                    } else {
                        sb.append(line).append("\n");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return sb.toString();
        }

        public static void makeAll(int designHeight, DimenTypes dimenTypes,String path) {
            try {
                if (dimenTypes.getSwWidthDp() <= 0) {
                    return;
                }

                final String pos = "./libcore/src/main/res/values-sw" + dimenTypes.getSwWidthDp() + "dp-land";
                final File root = new File(path + File.separator + pos);
                if (!root.exists()) {
                    root.mkdirs();
                }
                // Opening this stream creates or truncates the target before the base file is
                // read, so a missing base file leaves the target empty.
                final FileOutputStream fileOutputStream = new FileOutputStream(
                        root.getAbsolutePath() + File.separator + XML_NAME);
                try {
                    fileOutputStream.write(makeAllDimens(dimenTypes, designHeight).getBytes());
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
            } catch (FileNotFoundException fe) {
                fe.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public enum DimenTypes {

        DP_sw__360(360),
        DP_sw__540(540),
        DP_sw__720(720);


        private int swWidthDp;

        DimenTypes(int v) {
            System.out.println("swWidthDp=="+v);
            swWidthDp = v;
        }

        public int getSwWidthDp() {
            return swWidthDp;
        }

        /**
         * Changes the width on the shared constant for the whole process, so later makeAll calls
         * for that constant use the new value.
         */
        public void setSwWidthDp(int swWidthDp) {
            this.swWidthDp = swWidthDp;
        }
    }
}
