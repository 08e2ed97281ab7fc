// Stand-in for the SSO server's captcha image (the url the sign-in service hands out with 103516):
// a PNG showing the code the sign-in stand-in keeps for the session, drawn as seven-segment digits.
package localserver.endpoints;

import com.cmcc.migusso.service.SsoService;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import localserver.LocalServer;

public class SsoCaptcha implements LocalServer.Endpoint {
    /** Segments a..g lit for each digit. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    @Override
    public String path() {
        return "/sso/captcha";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        String code = SsoService.captchaCode(call.query.get("sessionid"));
        if (code == null) {
            return new LocalServer.Answer(404, "{\"code\":404}");
        }
        BufferedImage image = new BufferedImage(24 * code.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < code.length(); i++) {
            int x = 6 + 24 * i;
            int on = SEGMENTS[code.charAt(i) - '0'];
            int[][] rects = {{x + 2, 4, 12, 3}, {x + 14, 6, 3, 13}, {x + 14, 21, 3, 13}, {x + 2, 33, 12, 3},
                    {x, 21, 3, 13}, {x, 6, 3, 13}, {x + 2, 19, 12, 3}};
            for (int s = 0; s < 7; s++) {
                if ((on & (1 << s)) != 0) {
                    g.fillRect(rects[s][0], rects[s][1], rects[s][2], rects[s][3]);
                }
            }
        }
        g.dispose();
        return LocalServer.Answer.png(image);
    }
}
