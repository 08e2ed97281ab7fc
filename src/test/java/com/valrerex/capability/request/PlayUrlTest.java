package com.valrerex.capability.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.valrerex.capability.api.IHardConfig;
import com.valrerex.capability.request.bean.param.BusinessRequestParamX;
import com.valrerex.capability.request.config.HardConfig;
import com.valrerex.capability.request.config.UrlConfigSetting;
import com.valrerex.foundation.bean.player.VideoInfoBean;
import com.valrerex.foundation.data.worldcup.BaseVideoInfoData;
import com.valrerex.foundation.data.worldcup.VideoDetailData;
import com.valrerex.foundation.datasource.play.playurl.PlayUrlResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Play-URL parameters, play data models. */
@RunWith(RobolectricTestRunner.class)
public class PlayUrlTest {

    private static IHardConfig source(boolean on, int vivid) {
        return new IHardConfig() {
            public boolean flvEnable() { return on; }
            public boolean fps120Enable() { return on; }
            public boolean fps50Enable() { return on; }
            public boolean multiViewEnable() { return on; }
            public boolean avsEnable() { return on; }
            public boolean sup4kEnable() { return on; }
            public boolean com4kEnable() { return on; }
            public boolean ott4kEnable() { return on; }
            public boolean h265Enable() { return on; }
            public boolean drmEnable() { return on; }
            public int vivid() { return vivid; }
        };
    }

    @After
    public void reset() {
        HardConfig.setServiceHardConfig(null);
        HardConfig.setPlayerHardConfig(null);
        UrlConfigSetting.setPlayUrlInterceptor(null);
    }

    /** The builder takes the merged capabilities and the caller's ids into the request map. */
    @Test
    public void buildsPlayUrlParameters() {
        HardConfig.setServiceHardConfig(source(true, 2));
        HardConfig.setPlayerHardConfig(source(true, 1));
        Map<String, String> map = new BusinessRequestParamX.Builder().setContentId(" 640 ")
                .setRateType_2(3).setScene(2).setMgDbId("  ").setSerialNo(4).setRaming(true)
                .build().getParamMap();
        assertEquals("640", map.get("contId"));
        assertEquals("3", map.get("rateType"));
        assertEquals("2", map.get("scene"));
        assertEquals("true", map.get("h265"));
        assertEquals("1", map.get("vivid"));
        assertEquals("1", map.get("isRaming"));
        assertFalse(map.containsKey("mgdbId"));
        assertFalse(map.containsKey("serialNo"));
        assertFalse(map.containsKey("4kvivid"));
        assertEquals(32, map.get("session").length());
    }

    /** One source that refuses turns a capability off; OTT requests drop the hardware keys; the interceptor has the last word. */
    @Test
    public void capabilityRulesOttAndInterceptor() {
        HardConfig.setServiceHardConfig(source(true, 2));
        HardConfig.setPlayerHardConfig(source(false, 2));
        UrlConfigSetting.setPlayUrlInterceptor(params -> params.put("4kvivid", "true"));
        Map<String, String> map = new BusinessRequestParamX.Builder().setContentId(null)
                .withOtt(true, "1").build().getParamMap();
        assertEquals("", map.get("contId"));
        assertFalse(map.containsKey("h265"));
        assertFalse(map.containsKey("chip"));
        assertEquals("true", map.get("ott"));
        assertEquals("true", map.get("4kvivid"));
    }

    /** A play-URL answer is read through the null-safe accessors; missing parts give defaults. */
    @Test
    public void readsPlayUrlResponse() {
        String json = "{\"code\":200,\"body\":{\"urlInfo\":{\"url\":\"http://x/1.m3u8\",\"urlType\":\"trial\","
                + "\"rateDesc\":\"1080P\"},\"content\":{\"contId\":\"640\",\"duration\":\"x\",\"drm\":true},"
                + "\"mediaFiles\":[{\"rateDesc\":\"1080P\",\"rateType\":\"FHD\",\"fileSize\":\"\"},"
                + "{\"rateDesc\":\"720P\",\"rateType\":\"HD\",\"fileSize\":\"12\"}]}}";
        PlayUrlResponse r = new Gson().fromJson(json, PlayUrlResponse.class);
        assertEquals("http://x/1.m3u8", r.getUrl());
        assertTrue(r.isTrial());
        assertTrue(r.isContentDrm());
        assertEquals("FHD", r.getRateType());
        assertEquals("640", r.getContentID());
        List<VideoInfoBean.BodyBean.MediaFilesBean> rates = r.getRatesCommon();
        assertEquals(2, rates.size());
        assertEquals(0, rates.get(0).getFileSize());
        assertEquals(12, rates.get(1).getFileSize());
        PlayUrlResponse empty = new Gson().fromJson("{\"code\":500}", PlayUrlResponse.class);
        assertEquals("", empty.getUrl());
        assertFalse(empty.isTrial());
        assertTrue(empty.getRatesCommon().isEmpty());
    }

    /** The detail model crosses a Parcel whole. */
    @Test
    public void videoDetailSurvivesParcel() {
        VideoDetailData d = new VideoDetailData();
        d.setTitle("Final");
        d.setServerTime(42L);
        BaseVideoInfoData.Trailer t = new BaseVideoInfoData.Trailer();
        t.setUrl("http://x/t");
        d.setTrailers(Collections.singletonList(t));
        Parcel p = Parcel.obtain();
        d.writeToParcel(p, 0);
        p.setDataPosition(0);
        VideoDetailData back = VideoDetailData.CREATOR.createFromParcel(p);
        assertEquals("Final", back.getTitle());
        assertEquals(42L, back.getServerTime());
        assertEquals("http://x/t", back.getTrailers().get(0).getUrl());
    }
}
