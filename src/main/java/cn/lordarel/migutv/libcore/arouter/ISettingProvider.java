package cn.lordarel.migutv.libcore.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The settings module's play settings, as other modules read and change them (found through ArouterServiceManager). */
public interface ISettingProvider extends IProvider {
    /** PlayConfig.VideoAspectRation values. */
    int getPlayAspect();

    void setPlayAspect(int aspect);

    /** PlayConfig.PlayCoreMode values. */
    int getPlayCoreModel();

    boolean getIsSupportDrm();

    void setIsSupportDrm(boolean isSupportDrm);

    /** Whether the user changed the play rate since the last play-URL request. */
    boolean getRateTypeChange();

    void setRateTypeChange(boolean changed);

    boolean getSkipIntroAndOutro();

    void setSkipIntroAndOutro(boolean skip);

    /** The last 4K self-test's answer: "true" (sharp), "false" (blurry), or "" before any test. */
    String get4KDetect();

    void set4KDetect(String detected);
}
