package cn.lordarel.migutv.video.playing.play.process.vm;

import cn.lordarel.migutv.libcore.bean.play.ContentInfoBody;
import cn.lordarel.migutv.libcore.bean.play.ProgramUrlBeanKT;
import cn.lordarel.migutv.libcore.bean.play.ProgramUrlErrorBean;
import cn.lordarel.migutv.libcore.bean.vms.BasicDataBean;
import cn.lordarel.migutv.libcore.bean.vms.GeneralConfigBean;
import cn.lordarel.migutv.video.playing.play.process.manager.ProgramType;

import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean;

/** What the playing page has fetched for the program now playing. */
public class DataCacheRepository {

    /** The pay guide's trial prompts, full screen (big) and half screen (small). */
    private MGPayGuideResponseBean tvBigTrialingBean;
    private MGPayGuideResponseBean tvSmallTrialingBean;
    /** The pay guide at the trial's end. */
    private MGPayGuideResponseBean tvBigTrialEndBean;
    private MGPayGuideResponseBean tvSmallTrialEndBean;
    /** The pay guide of a program that may not be played (half screen). */
    private MGPayGuideResponseBean tvtvSmallPlayBean;

    /** The ids of the content the page opened. */
    private String ids;
    private ProgramType programType;
    private BasicDataBean mBasicDataBean;
    private GeneralConfigBean mGeneralConfigBean;
    private ContentInfoBody mContentInfoBody;
    /** The basic data named no program to play. */
    private boolean programPidIsNull;
    private ProgramUrlBeanKT mProgramUrlBeanKT;
    private ProgramUrlErrorBean mProgramUrlErrorBean;

    public MGPayGuideResponseBean getTvBigTrialingBean() {
        return tvBigTrialingBean;
    }

    public void setTvBigTrialingBean(MGPayGuideResponseBean tvBigTrialingBean) {
        this.tvBigTrialingBean = tvBigTrialingBean;
    }

    public MGPayGuideResponseBean getTvSmallTrialingBean() {
        return tvSmallTrialingBean;
    }

    public void setTvSmallTrialingBean(MGPayGuideResponseBean tvSmallTrialingBean) {
        this.tvSmallTrialingBean = tvSmallTrialingBean;
    }

    public MGPayGuideResponseBean getTvBigTrialEndBean() {
        return tvBigTrialEndBean;
    }

    public void setTvBigTrialEndBean(MGPayGuideResponseBean tvBigTrialEndBean) {
        this.tvBigTrialEndBean = tvBigTrialEndBean;
    }

    public MGPayGuideResponseBean getTvSmallTrialEndBean() {
        return tvSmallTrialEndBean;
    }

    public void setTvSmallTrialEndBean(MGPayGuideResponseBean tvSmallTrialEndBean) {
        this.tvSmallTrialEndBean = tvSmallTrialEndBean;
    }

    public MGPayGuideResponseBean getTvtvSmallPlayBean() {
        return tvtvSmallPlayBean;
    }

    public void setTvtvSmallPlayBean(MGPayGuideResponseBean tvtvSmallPlayBean) {
        this.tvtvSmallPlayBean = tvtvSmallPlayBean;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public ProgramType getProgramType() {
        return programType;
    }

    public void setProgramType(ProgramType programType) {
        this.programType = programType;
    }

    public BasicDataBean getMBasicDataBean() {
        return mBasicDataBean;
    }

    public void setMBasicDataBean(BasicDataBean mBasicDataBean) {
        this.mBasicDataBean = mBasicDataBean;
    }

    public GeneralConfigBean getMGeneralConfigBean() {
        return mGeneralConfigBean;
    }

    public void setMGeneralConfigBean(GeneralConfigBean mGeneralConfigBean) {
        this.mGeneralConfigBean = mGeneralConfigBean;
    }

    public ContentInfoBody getMContentInfoBody() {
        return mContentInfoBody;
    }

    public void setMContentInfoBody(ContentInfoBody mContentInfoBody) {
        this.mContentInfoBody = mContentInfoBody;
    }

    public boolean getProgramPidIsNull() {
        return programPidIsNull;
    }

    public void setProgramPidIsNull(boolean programPidIsNull) {
        this.programPidIsNull = programPidIsNull;
    }

    public ProgramUrlBeanKT getMProgramUrlBeanKT() {
        return mProgramUrlBeanKT;
    }

    public void setMProgramUrlBeanKT(ProgramUrlBeanKT mProgramUrlBeanKT) {
        this.mProgramUrlBeanKT = mProgramUrlBeanKT;
    }

    public ProgramUrlErrorBean getMProgramUrlErrorBean() {
        return mProgramUrlErrorBean;
    }

    public void setMProgramUrlErrorBean(ProgramUrlErrorBean mProgramUrlErrorBean) {
        this.mProgramUrlErrorBean = mProgramUrlErrorBean;
    }
}
