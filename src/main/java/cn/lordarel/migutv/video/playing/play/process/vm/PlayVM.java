package cn.lordarel.migutv.video.playing.play.process.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.lordarel.migutv.video.playing.play.model.AdvertModel;
import cn.lordarel.migutv.video.playing.play.model.PlayError;
import cn.lordarel.migutv.video.playing.play.model.VideoPlayModel;

import com.cmcc.mgprocess.node.core.NodeDelegate;

/**
 * The playing page's state, shared by the page's player, nodes and overlays (one per activity):
 * what has been fetched, the player with its play parameters, the tips and the front-ad place.
 */
public class PlayVM extends ViewModel {

    private final DataCacheRepository dataCacheRepository = new DataCacheRepository();
    private VideoPlayModel videoPlayModel;
    private PlayError errorModel;
    private AdvertModel advertModel;

    public DataCacheRepository getDataCacheRepository() {
        return dataCacheRepository;
    }

    public VideoPlayModel getVideoPlayModel() {
        return videoPlayModel;
    }

    public void setVideoPlayModel(VideoPlayModel videoPlayModel) {
        this.videoPlayModel = videoPlayModel;
    }

    public PlayError getErrorModel() {
        return errorModel;
    }

    public void setErrorModel(PlayError errorModel) {
        this.errorModel = errorModel;
    }

    public AdvertModel getAdvertModel() {
        return advertModel;
    }

    public void setAdvertModel(AdvertModel advertModel) {
        this.advertModel = advertModel;
    }

    /** The view model of that class in the process's page. */
    public <T extends ViewModel> T getViewModel(NodeDelegate delegate, Class<T> modelClass) {
        return new ViewModelProvider(delegate.viewModelStoreOwner()).get(modelClass);
    }
}
