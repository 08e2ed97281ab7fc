package cn.zendarel.ad.ext.remote.bean;

import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.bussiness.nativead.MIGUNativeVideoAdDataRef;
import com.zendarel.bussiness.nativead.NativeImgData;

/** One material and its media type. */
public class MIGUNativeAdDataRefWrapper {
    private final MIGUNativeAdDataRef ref;

    private MIGUNativeAdDataRefWrapper(MIGUNativeAdDataRef ref) {
        this.ref = ref;
    }

    public static MIGUNativeAdDataRefWrapper create(MIGUNativeAdDataRef ref) {
        return new MIGUNativeAdDataRefWrapper(ref);
    }

    public MIGUNativeAdDataRef getRef() {
        return ref;
    }

    public boolean isAdMediaTypeVideo() {
        return ref instanceof MIGUNativeVideoAdDataRef;
    }

    public boolean isAdMediaTypeImage() {
        return ref instanceof NativeImgData;
    }

    /** The material's length in seconds; 0 when the server sent none. */
    public int getDuration() {
        try {
            return Integer.parseInt(ref.getDuration());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
