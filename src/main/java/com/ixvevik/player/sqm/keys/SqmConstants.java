/*
 * Gathers the fixed values the SQM code shares into one class of public static final fields, with
 * no methods and no mutable state. Int fields are numeric codes, from three- to five-digit values
 * up to eight-digit ones in bands such as 20000000, 26100000, 27000000, 30000000 and 80000000,
 * plus a few small status and type numbers. String fields are all-digit SqmId texts, key texts
 * that are matched by exact spelling and case, and short value texts. Every field is a
 * compile-time constant, so javac copies its value into each class that reads it, and a changed
 * value reaches those classes only when they are recompiled as well.
 */
package com.ixvevik.player.sqm.keys;

/**
 * SQM Constants
 */
public class SqmConstants {

    /**
     * CodeBufferingEnd, declared as the last field of the class, is 700, two below this start
     * value, so the start and end pair does not form an ascending range; a test such as code >=
     * CodeBufferingStart catches the start code but not the end code.
     */
    public static final int CodeBufferingStart = 702;
    /**
     * The seek start and end codes are adjacent, 20000001 and 20000002, and CodeStuckStart is
     * 20000005 in the same band; no field here holds 20000003 or 20000004, so a range test from
     * 20000001 to 20000005 would also admit those two unassigned values.
     */
    public static final int CodeSeekStart = 20000001;
    public static final int CodeSeekEnd = 20000002;
    public static final int CodeStuckStart = 20000005;
    /**
     * CodeStatPeriod is an int, while the SqmIdStat12 to SqmIdStat18 strings hold its value plus
     * 12 to 18 in decimal; for example 27000000 + 12 gives 27000012, the digits of SqmIdStat12, so
     * Integer.parseInt(SqmIdStat12) - CodeStatPeriod is 12.
     */
    public static final int CodeStatPeriod = 27000000;
    /**
     * CodeHttpDnsError is 10301 and CodeErrorServer is 100, and neither falls in the run from 1001
     * to 1008 held by the fail and timeout codes, so a range check over that run leaves both of
     * them out.
     */
    public static final int CodeHttpDnsError = 10301;
    public static final int CodeErrorServer = 100;
    /**
     * TypeLive has the int value 2, the same as StatusPaused, so an int on its own cannot show
     * which of the two it was meant as; the meaning comes from the constant that each caller
     * compares it against.
     */
    public static final int TypeLive = 2;
    public static final int CodeBufferingLimit = 600;
    /**
     * The five event codes from EventOpenMedia to EventStop run from 30000005 through 30000009 in
     * the order declared, one apart each, so among the fields here an inclusive check from
     * 30000005 to 30000009 matches exactly these five.
     */
    public static final int EventOpenMedia = 30000005;
    public static final int EventMediaOpened = 30000006;
    public static final int EventPrepare = 30000007;
    public static final int EventStart = 30000008;
    public static final int EventStop = 30000009;
    /**
     * SqmId fields are Strings of decimal digits, not ints, so comparing one with an int code
     * needs a conversion, String.valueOf on the int or Integer.parseInt on the id;
     * "56000004".equals(Integer.valueOf(56000004)) is false because equals between a String and an
     * Integer never holds.
     */
    public static final String SqmIdOpen = "56000004";
    public static final String SqmIdSeek = "57000000";
    public static final String SqmIdStuck = "58000000";
    /**
     * SqmIdBase and the eight ids after it count up from 56100000 to 56100008; the run goes on
     * further down with SqmIdSeekEnd at 56100009 through SqmIdCache at 56100014 and then SqmIdM3u8
     * at 56100016, with no field holding 56100015.
     */
    public static final String SqmIdBase = "56100000";
    public static final String SqmIdNetwork = "56100001";
    public static final String SqmIdTcp = "56100002";
    public static final String SqmIdHttp = "56100003";
    public static final String SqmIdDownload = "56100004";
    public static final String SqmIdPlayback = "56100005";
    public static final String SqmIdQuality = "56100006";
    public static final String SqmIdBuffer = "56100007";
    public static final String SqmIdDecode = "56100008";
    /**
     * CodeSuccess holds 80000000, the same digits as the string SqmIdEvent, so
     * String.valueOf(CodeSuccess).equals(SqmIdEvent) is true although the two fields differ in
     * type and cannot be compared directly.
     */
    public static final int CodeSuccess = 80000000;
    /**
     * The timeouts 1004 to 1007 and CodeSslError 1008, together with CodeDnsFail 1001, CodeTcpFail
     * 1002 and CodeHttpFail 1003 declared later, fill every value from 1001 to 1008 with exactly
     * one field each.
     */
    public static final int CodeReadTimeout = 1004;
    public static final int CodeWriteTimeout = 1005;
    public static final int CodeConnectTimeout = 1006;
    public static final int CodeDnsTimeout = 1007;
    public static final int CodeSslError = 1008;
    /**
     * The five Status fields in this group hold 0, 1, 2, 3 and 5, leaving 4 unassigned among them,
     * so a check such as status <= StatusStopped covers idle, running, paused and stopped but not
     * StatusError.
     */
    public static final int StatusIdle = 0;
    public static final int StatusRunning = 1;
    public static final int StatusPaused = 2;
    public static final int StatusStopped = 3;
    public static final int StatusError = 5;

    /**
     * Key fields are texts whose exact case and spelling decide a match: String.equals and
     * hash-based maps compare character by character, so "MG_MSG_PLAYER_VERSION" and a lower-case
     * spelling of it count as two different keys.
     */
    public static final String KeyPlayerVersion = "MG_MSG_PLAYER_VERSION";
    public static final String KeySubsessionUrl = "SubsessionServiceURL";
    public static final String KeySubsessionIp = "SubsessionServiceIP";
    public static final String KeyPlayerId = "PlayerID";
    public static final String KeySourceId = "SourceID";
    public static final String KeyPlaybackRate = "PlaybackRate";
    public static final String KeyCurNetType = "CurNetType";
    public static final String KeyBeforeNetType = "BeforeNetType";
    public static final String KeyDownloadSpeed = "DownloadSpeed";
    public static final String KeySession = "Session";
    public static final String KeySubsession = "Subsession";
    /**
     * KeyDropFrame starts with a lower-case letter while the keys around it start upper-case; each
     * key is matched by its text as written, so that mix of cases carries through to every lookup
     * made with these fields.
     */
    public static final String KeyDropFrame = "dropFrame";
    public static final String KeyDataUsage = "DataUsage";
    public static final String KeyBeginTime = "BeginTime";
    public static final String KeyEndTime = "EndTime";
    public static final String KeyPlayDuration = "PlayDuration";
    /**
     * All SqmId texts except SqmIdTotal have eight digits, and for strings of equal length made
     * only of digits, compareTo orders them the same way as their numbers, so
     * "56100010".compareTo("56100009") is positive just as 56100010 > 56100009.
     */
    public static final String SqmIdSeekEnd = "56100009";
    public static final String SqmIdAudio = "56100010";
    public static final String SqmIdVideo = "56100011";
    public static final String SqmIdSubtitle = "56100012";
    public static final String SqmIdDrm = "56100013";
    public static final String SqmIdCache = "56100014";
    /**
     * SqmIdOpenExt at 56000015 and the retry, fail and done ids at 56000115, 56000116 and 56000117
     * sit in the 56000000 band with SqmIdOpen at 56000004, apart from the 56100000 band; OpenExt
     * and OpenRetry differ only in the hundreds digit, 15 against 115.
     */
    public static final String SqmIdOpenExt = "56000015";
    public static final String SqmIdOpenRetry = "56000115";
    public static final String SqmIdOpenFail = "56000116";
    public static final String SqmIdM3u8 = "56100016";
    public static final String SqmIdOpenDone = "56000117";
    public static final String SqmIdUser = "59000000";
    /**
     * SqmIdQos is 60000000 and the four lettered ids step up from it by 100000: 60000000 + 1 ×
     * 100000 = 60100000 for A, up to 60000000 + 4 × 100000 = 60400000 for D.
     */
    public static final String SqmIdQos = "60000000";
    public static final String SqmIdQosA = "60100000";
    public static final String SqmIdQosB = "60200000";
    public static final String SqmIdQosC = "60300000";
    public static final String SqmIdQosD = "60400000";
    /**
     * SqmIdMedia, SqmIdEvent, SqmIdSummary and SqmIdTotal are multiples of 10000000: 70000000,
     * 80000000, 90000000 and, with one more digit, 100000000.
     */
    public static final String SqmIdMedia = "70000000";
    public static final String SqmIdEvent = "80000000";
    public static final String SqmIdEventAlt = "80000001";
    public static final String SqmIdSummary = "90000000";
    /**
     * SqmIdTotal is the only nine-digit id, so text order and numeric order part at it:
     * "100000000".compareTo("90000000") is negative because '1' sorts before '9', though 100000000
     * is the larger number; Integer.parseInt still reads it, as it lies below Integer.MAX_VALUE,
     * 2147483647.
     */
    public static final String SqmIdTotal = "100000000";
    public static final int CodeNetDisconnect = 10003001;
    public static final int CodeDnsFail = 1001;
    public static final int CodeTcpFail = 1002;
    public static final int CodeHttpFail = 1003;
    /**
     * EventCodeAlt is 80000001, CodeSuccess plus one, and its digits are the text of
     * SqmIdEventAlt, so Integer.parseInt(SqmIdEventAlt) == EventCodeAlt holds.
     */
    public static final int EventCodeAlt = 80000001;
    public static final String KeyAvDiffEndValue = "MG_MSG_AVDIFF_END_VALUE";
    /**
     * KeyAvDiffEndReason ends in the mixed-case word Reason, unlike the all-upper-case
     * MG_MSG_AVDIFF keys beside it, so "MG_MSG_AVDIFF_END_REASON".equals(KeyAvDiffEndReason) is
     * false and only the exact text finds this key.
     */
    public static final String KeyAvDiffEndReason = "MG_MSG_AVDIFF_END_Reason";
    public static final String KeyAvDiffCpuUsage = "MG_MSG_AVDIFF_CPU_USAGE";
    public static final String KeyCodecId = "CodecID";
    public static final String KeyCodecName = "CodecName";
    /**
     * KeyMimeType and the keys after it down to KeyQuitPoint are lower-case or snake-case texts
     * such as "mime_type" and "video_length", a different style from the CamelCase keys around
     * them; each is still matched exactly as written.
     */
    public static final String KeyMimeType = "mime_type";
    public static final String KeyProfile = "profile";
    public static final String KeyLevel = "level";
    public static final String KeyError = "error";
    public static final String KeyVideoLength = "video_length";
    public static final String KeyQuitPoint = "quit_point";
    public static final String KeyLocation = "Location";
    public static final String KeyIpList = "ipList";
    public static final String KeyReason = "Reason";

    public static final String KeyHttpDnsReqType = "httpDnsReqType";
    public static final String KeyResponseCode = "ResponseCode";
    public static final String KeyParsedBytes = "ParsedBytes";
    public static final String KeyLaunchId = "LaunchID";
    public static final String KeyDownloadBytes = "DownloadBytes";
    public static final String KeyType = "type";
    public static final String KeyStuckStart = "MG_MSG_STUCK_START";
    public static final String KeyStuckEnd = "MG_MSG_STUCK_END";
    public static final String KeyStuckDuration = "MG_MSG_STUCK_DURATION";
    public static final String KeyMobileDataUsage = "MG_MSG_MOBILE_DATA_USAGE";
    public static final String KeyWifiDataUsage = "MG_MSG_WIFI_DATA_USAGE";
    public static final String KeyHttpProxy = "httpProxy";
    public static final String KeyHostIp = "HostIP";
    public static final String KeyAction = "Action";
    public static final String KeyStatus = "Status";
    public static final String KeyTime = "MG_MSG_TIME";
    public static final String KeyHwDecoder = "HWDecoder";
    public static final String KeyDomain = "Domain";
    public static final String KeyUrl = "URL";
    public static final String KeyHttpUrl = "httpUrl";
    public static final String KeyAddrFamily = "addrFamily";
    public static final String KeyIpAddress = "ip_address";
    public static final String KeyTryCount = "tryCount";
    public static final String KeyHttpDns = "HttpDns";
    public static final String KeyIpGateway = "ipGetWay";
    public static final String KeyTcpOpenTimeout = "TcpOpenTimeout";
    public static final String KeyCached = "Cached";
    public static final String KeyQuickStart = "QuickStart";
    public static final String KeyEventPeriod = "MG_EVENT_PERIOD";

    /**
     * The AVDIFF keys are split across the class: start time, end time, duration and start value
     * here, end value, end reason and CPU usage earlier, so a complete set of them has to be
     * gathered from both places.
     */
    public static final String KeyStartTime = "MG_MSG_START_TIME";
    public static final String KeyFirstFrameTime = "MG_MSG_FFRAME_TIME";
    public static final String KeyFirstVideoTime = "MG_MSG_FIRSTV_TIME";
    public static final String KeyGetUrlTime = "MG_MSG_GETURL_TIME";
    public static final String KeyPropsConfig = "MG_MSG_PROPS_CONFIG_STR";
    public static final String KeyAvDiffStartTime = "MG_MSG_AVDIFF_START_TIME";
    public static final String KeyAvDiffEndTime = "MG_MSG_AVDIFF_END_TIME";
    public static final String KeyAvDiffDuration = "MG_MSG_AVDIFF_DURATION";
    public static final String KeyAvDiffStartValue = "MG_MSG_AVDIFF_START_VALUE";
    public static final int StatusPending = 3;
    public static final String KeySoftHard = "softHard";
    public static final String KeyInputFrame = "inputFrame";
    public static final String KeyMultiSubtitleType = "multiSubtitleType";
    public static final String KeyProtocol = "protocol";
    public static final String KeyFileType = "fileType";
    public static final String KeyAudioPktQueueSize = "AudioPktQueueSize";
    public static final String KeyVideoPktQueueSize = "VideoPktQueueSize";
    public static final String KeyAudioPktFirstPts = "AudioPktFirstPts";
    public static final String KeyVideoPktFirstPts = "VideoPktFirstPts";

    /**
     * KeyMediaInfo is "mediainfo" and KeyMediaInfoObj further down is "mediaInfo"; they differ
     * only in the case of one letter, so they name separate entries in a HashMap and are unequal
     * under String.equals, though equalsIgnoreCase treats them as the same.
     */
    public static final String KeyMediaInfo = "mediainfo";
    public static final String KeyAudioFrameQueueSize = "AudioFrameQueueSize";
    public static final String KeyVideoFrameQueueSize = "VideoFrameQueueSize";
    public static final String KeyAudioFrameFirstPts = "AudioFrameFirstPts";
    public static final String KeyVideoFrameFirstPts = "VideoFrameFirstPts";
    public static final String KeyCurrentPts = "CurrentPts";
    public static final String KeyLiveLatencyCount = "liveLatencyCnt";
    public static final String KeyLiveLatencyEffectiveTime = "liveLatencyEffectiveTime";
    public static final String KeyWatchEffectiveTime = "watchEffectiveTime";
    public static final String KeyVideoPktPeriodCounts = "VideoPktPeriodCounts";
    public static final String KeyErrorCode = "errorCode";
    public static final String KeyErrorDescription = "errorDescription";
    public static final String KeyFrameType = "frameType";
    public static final String KeyKeepAlive = "keepAlive";
    public static final String KeyCodecInfo = "codecInfo";
    public static final String KeyDecodeType = "decodeType";
    public static final String KeyDolbyIsOpen = "DolbyIsOpen";
    public static final String KeyUseHttpProxy = "useHttpProxy";
    public static final String KeyHttpProxyError = "httpProxyError";
    /**
     * KeyHttpProxyName is "HttpProxy" while KeyHttpProxy, declared earlier, is "httpProxy"; only
     * the first letter's case differs, which is enough to make them two keys.
     */
    public static final String KeyHttpProxyName = "HttpProxy";
    public static final String KeyNodeIpProxy = "nodeIPProxy";
    public static final String KeyHttpRequest = "http_request";
    /**
     * KeyIpAddressAlt has the same text as KeyIpAddress, "ip_address"; equal String constants are
     * interned, so both fields refer to one String object and either one finds the same map entry.
     */
    public static final String KeyIpAddressAlt = "ip_address";
    public static final String KeyIsCompletion = "MG_MSG_IS_COMPLETION";
    public static final String KeyProgressChanging = "MG_MSG_PROGRESS_CHANGING";
    public static final String KeyFastPlay = "FastPlay";
    public static final String KeyBufferSeek = "BufferSeek";
    public static final String KeySeekInBuffer = "SeekInBuffer";
    public static final String KeyAccurateSeek = "AccurateSeek";
    public static final String KeyConsumed = "Consumed";
    public static final String KeyCurrentPos = "CurrentPos";
    public static final String KeyBufferSize = "BufferSize";
    public static final String KeyAvSeekResult = "AvSeekResult";
    public static final String KeyDecodeFrame = "DecodeFrame";
    public static final String KeyRenderFrame = "RenderFrame";
    public static final String KeyHttpResponse = "httpResponse";
    /**
     * KeyIpListLower is "iplist", all lower case, whereas KeyIpList is "ipList", so the two are
     * distinct keys under any case-sensitive comparison.
     */
    public static final String KeyIpListLower = "iplist";
    public static final String KeySqmConfig = "sqmCfg";
    /**
     * KeyResult and KeyResultLower both hold "result", while KeyResultTitle and KeyResultAlt both
     * hold "Result"; each pair is one key, and the two pairs differ from each other only in the
     * case of the first letter.
     */
    public static final String KeyResult = "result";
    public static final String KeySeiType = "seiType";
    public static final String KeyDuration = "duration";
    public static final String KeyTargetUrl = "targetUrl";
    public static final String KeyCodecNameLower = "codecName";
    /**
     * CodeStatBase is the root of the CodeStat series, 26100000 plus a small offset; the offsets
     * held are 0, 2 to 13, 15 to 17, 20, 24, 26, 27, 29 and 30, so 26100001, 26100014 and the
     * other gaps belong to no field here.
     */
    public static final int CodeStatBase = 26100000;
    public static final String ValueNinetyNine = "99";
    /**
     * ValueBegin, ValueEnd and ValueDuration are single capitalised words, "Begin", "End" and
     * "Duration", kept apart from KeyBeginTime, KeyEndTime and KeyPlayDuration, whose texts also
     * carry Time or Play.
     */
    public static final String ValueBegin = "Begin";

    public static final String ValueEnd = "End";
    public static final String ValueDuration = "Duration";
    public static final String KeyResultTitle = "Result";

    public static final String KeyAppName = "APP_NAME";
    public static final String KeyAppPlayerKey = "APP_PLAYER_KEY";
    public static final String KeyToken = "Token";
    public static final String KeyResultAlt = "Result";
    /**
     * KeyErrLevel uses the lower-case prefix "mg_", while the other prefixed keys here use
     * upper-case MG_MSG_ or MG_EVENT_, so a case-sensitive startsWith("MG_") test does not match
     * it.
     */
    public static final String KeyErrLevel = "mg_err_level";
    public static final String KeyDrmAction = "drm_action";
    public static final String KeyDrmError = "drm_error";
    public static final String KeyHttpHeader = "HttpHeader";
    public static final String KeyErrorCodeUpper = "Error_Code";
    public static final String KeyErrorAction = "Error_Action";
    public static final String KeyCommonInfo = "Common_Info";
    public static final String KeyFailedDetailCode = "Failed_Detail_Code";
    public static final String KeyIpType = "IpType";
    /**
     * The MG_MSG_MEDIA_INFO_ keys are split: type, video codec, resolution, frame rate, bitrate
     * and audio codec and channels here, and the audio sample rate and video rotation keys further
     * down.
     */
    public static final String KeyProgramUrl = "MG_MSG_PROGRAM_URL";
    public static final String KeyMediaInfoType = "MG_MSG_MEDIA_INFO_TYPE";
    public static final String KeyMediaVideoCodec = "MG_MSG_MEDIA_INFO_VIDEO_CODEC";
    public static final String KeyMediaVideoResolution = "MG_MSG_MEDIA_INFO_VIDEO_RESOLUTION";
    public static final String KeyMediaVideoFramerate = "MG_MSG_MEDIA_INFO_VIDEO_FRAMERATE";
    public static final String KeyMediaVideoBitrate = "MG_MSG_MEDIA_INFO_VIDEO_BITRATE";
    public static final String KeyMediaAudioCodec = "MG_MSG_MEDIA_INFO_AUDIO_CODEC";
    public static final String KeyMediaAudioChannels = "MG_MSG_MEDIA_INFO_AUDIO_CHANNELS";
    public static final String KeyVideoThreadMaxInterval = "VideoThreadMaxInternel";
    public static final String KeyAudioLatency = "AudioLatency";
    public static final String KeyPlayPos = "PlayPos";
    public static final String KeyPlayTsSeq = "playTsSeq";
    public static final String KeyLowLatency = "lowLatency";
    public static final String KeyCurrentLiveLatency = "currentLiveLatency";
    /**
     * SqmIdStat12 to SqmIdStat18 run from 27000012 to 27000018, one apart, and no field here holds
     * 27000001 to 27000011.
     */
    public static final String SqmIdStat12 = "27000012";

    public static final String SqmIdStat13 = "27000013";
    public static final String SqmIdStat14 = "27000014";
    public static final String SqmIdStat15 = "27000015";
    public static final String SqmIdStat16 = "27000016";
    public static final String SqmIdStat17 = "27000017";
    public static final String SqmIdStat18 = "27000018";
    /**
     * ValueOne to ValueSix hold the texts "1" to "6", and Integer.parseInt gives the matching
     * number, for example 3 from ValueThree; ValueZero and the Alt fields below repeat "1" to "6"
     * with "0" added, and equal literals refer to one interned String, so ValueOne == ValueOneAlt
     * is true.
     */
    public static final String ValueOne = "1";
    public static final String ValueTwo = "2";
    public static final String ValueThree = "3";
    public static final String ValueFour = "4";
    public static final String ValueFive = "5";
    public static final String ValueSix = "6";

    public static final String ValueZero = "0";
    public static final String ValueOneAlt = "1";
    public static final String ValueTwoAlt = "2";
    public static final String ValueThreeAlt = "3";
    public static final String ValueFourAlt = "4";
    public static final String ValueFiveAlt = "5";
    public static final String ValueSixAlt = "6";
    /**
     * CodeStatAlt is CodeStatBase + 2 = 26100002, the lowest CodeStat value above the base.
     */
    public static final int CodeStatAlt = 26100002;

    public static final String KeyIsBackground = "isBackground";
    public static final String KeyMediaTrackMask = "mediaTrackMask";
    public static final String KeyAudioType = "AudioType";
    /**
     * The index and ts keys share the parts Seq, Begin, End, HttpSendTime, HttpReceiveTime and
     * Via; the index try-count key is "indexTryCount" and the ts one "tsTryCounts", and KeyTsSeq
     * alone starts upper-case as "TsSeq".
     */
    public static final String KeyIndexSeq = "indexSeq";
    public static final String KeyIndexBegin = "indexBegin";
    public static final String KeyIndexEnd = "indexEnd";
    public static final String KeyIndexTryCount = "indexTryCount";
    public static final String KeyIndexHttpSendTime = "indexHttpSendTime";
    public static final String KeyIndexHttpReceiveTime = "indexHttpReceiveTime";
    public static final String KeyIndexVia = "indexVia";
    public static final String KeyTsSeq = "TsSeq";
    public static final String KeyTsBegin = "tsBegin";
    public static final String KeyTsEnd = "tsEnd";
    public static final String KeyTsHttpSendTime = "tsHttpSendTime";
    public static final String KeyTsHttpReceiveTime = "tsHttpReceiveTime";
    public static final String KeyTsVia = "tsVia";
    public static final String KeyDataSize = "dataSize";
    public static final String KeyTsDuration = "tsDuration";
    public static final String KeyTsDownloadSpeed = "tsDownloadSpeed";
    public static final String KeyTsTryCounts = "tsTryCounts";
    public static final String KeyTsDownloadSize = "tsDownloadSize";
    public static final String KeyBufferCacheSize = "bufferCachSize";
    public static final String KeyEnableStuckSqm = "enableStuckSqm";
    public static final String KeyEnableM3u8Data = "enableM3u8Data";
    public static final String KeyBufferCaches = "bufferCaches";
    public static final String KeyLiveLatency = "liveLatency";
    public static final String KeyMediaAudioSampleRate = "MG_MSG_MEDIA_INFO_AUDIO_SAMPLERATE";
    public static final String KeyMediaVideoRotation = "MG_MSG_MEDIA_INFO_VIDEO_ROTATION";

    public static final String KeyVideoDecoderFps = "videoDecoderFPS";
    public static final String KeyVideoRenderFps = "videoRenderFPS";
    public static final String KeyVideoDrops = "videoDrops";
    /**
     * KeyPlayerCreateMs is "PlayerCreateMS" and KeyPlayerCreateMsAlt further down is
     * "playerCreateMS"; only the first letter differs, which makes them separate keys.
     */
    public static final String KeyPlayerCreateMs = "PlayerCreateMS";
    public static final String KeyDnsConsume = "DnsConsume";
    public static final String KeyGslbTcpOpenConsume = "GslbTcpOpenConsume";
    public static final String KeyGslbScheduled = "GSLBScheduled";
    public static final String KeyCdnTcpOpenConsume = "CdnTcpOpenConsume";
    public static final String KeyM3u8RequestConsume = "M3u8RequestConsume";
    public static final String KeyM3u8ParsedConsume = "M3u8ParsedConsume";
    public static final String KeyTcpOpenConsume = "TcpOpenConsume";
    public static final String KeyMediaOpenMs = "MediaOpenMS";
    public static final String KeyFirstSeekMs = "FirstSeekMS";
    public static final String KeyMediaInfoFoundMs = "MeidaInfoFoundMS";
    public static final String KeyStartCmdReceived = "StartCmdReceived";
    public static final String KeyDecoderInitMs = "DecoderInitMS";
    public static final String KeyFirstVideoReceiveMs = "FirstVideoReceiveMS";
    public static final String KeyFirstVideoDecoderMs = "FirstVideoDecoderMS";
    public static final String KeyFirstVideoRenderMs = "FirstVideoRenderMS";
    public static final String KeyProxyHint = "ProxyHint";
    /**
     * KeyHttpProxySize and KeyHttpProxyHit have the same texts as KeyHttpProxySizeAlt and
     * KeyHttpProxyHitAlt declared later, so each pair names one entry; KeyRequestProxyHit,
     * "RequestProxyHit", is a different key.
     */
    public static final String KeyHttpProxySize = "httpProxySize";
    public static final String KeyHttpProxyHit = "httpProxyHit";
    public static final String KeyPlayerType = "playerType";

    public static final String KeyRequestProxyHit = "RequestProxyHit";
    public static final int CodeStatThird = 26100003;
    public static final String KeyUserOpStart = "MG_MSG_USER_OPERATION_START";
    public static final String KeyUserOpEnd = "MG_MSG_USER_OPERATION_END";
    public static final String KeyUserOpDuration = "MG_MSG_USER_OPERATION_DURATION";
    public static final String KeyLowbitStart = "lowbitStart";
    public static final String KeyErrorStage = "errorStage";
    public static final String KeySdkInterfaceInfo = "sdkInterfaceInfo";
    public static final String KeyNativeInterfaceInfo = "nativeInterfaceInfo";
    public static final String KeyCanChase = "canChase";
    public static final String KeyChaseResult = "chaseResult";
    public static final String KeyIsChased = "isChased";
    public static final String KeyStartSeqNo = "startSeqNo";
    public static final String KeyCurSeqNo = "curSeqNo";
    public static final String KeyM3u8UpdateData = "m3u8UpdateData";
    public static final String KeyTsDownloadData = "tsDownloadData";
    public static final String KeyM3u8DownloadNum = "m3u8DownloadNum";
    public static final String KeyM3u8UpdateNum = "m3u8UpdateNum";
    public static final String KeyAverageRate = "averageRate";
    public static final String KeyHostName = "hostName";
    public static final String KeyEnableM3u8Sqm = "enableM3u8Sqm";
    public static final String KeyHttpDnsHit = "httpDnsHit";
    public static final String KeyHttpDnsName = "httpDns";
    public static final String KeyHdrSetType = "HdrSetType";
    public static final String KeyHdrType = "HdrType";
    public static final String KeyMgCuva = "MgCuva";
    public static final String KeyRenderColor = "RenderColor";
    public static final String KeyCuvaParamErrCount = "cuvaParamErrCnt";
    public static final String KeyLinkSys = "linkSys";
    public static final String KeyLinkId = "linkId";
    public static final String KeyStuckStartVCacheMs = "stuckStartVCachems";
    public static final String KeyStuckStartACacheMs = "stuckStartACachems";
    public static final String KeyStuckEndVCacheMs = "stuckEndVCachems";
    public static final String KeyStuckEndACacheMs = "stuckEndACachems";
    public static final String KeyEndReason = "endReason";
    public static final String KeyStartPlayerThreshold = "startPlayerThreshold";
    public static final String KeyAudioCacheMs = "audioCachems";
    public static final String KeyVideoCacheMs = "videoCachems";
    public static final String KeyAudioCacheDuration = "audioCacheDuration";
    public static final String KeyVideoDecodeOutputInfo = "videoDecodeOutputInfo";
    public static final String KeyDeviceInfo = "deviceInfo";
    public static final String KeyRenderViewType = "renderViewType";
    public static final String KeyFirstRender = "firstRender";
    public static final String KeySubType = "subType";
    public static final String KeyArg1 = "arg1";
    public static final String KeyArg2 = "arg2";
    public static final String KeyArg3 = "arg3";
    public static final String KeyDetail = "detail";
    public static final String KeySeekPos = "seekPos";
    public static final String KeyExtraInt = "ExtraInt";
    public static final String KeyFailedDetailDesc = "Failed_Detail_Des";
    public static final String KeyMultiTrack = "MultiTrack";
    public static final String KeyUserOpType = "MG_MSG_USER_OPERATIION_TYPE";
    public static final String KeyUserOpResult = "MG_MSG_USER_OPERATION_RESULT";
    public static final int CodeStatFourth = 26100004;
    public static final String KeyDevice = "device";
    public static final String KeyModel = "model";
    public static final String KeyApiVersion = "apiVersion";
    public static final String KeySystemVersion = "systemVersion";
    public static final String KeyEglInfo = "eglInfo";
    public static final String KeySurfaceTexture = "surfaceTexture";
    public static final String KeyAudioVivid = "audioVivid";
    public static final String KeyMaxDecFps = "maxDecFps";
    public static final String KeyHdmiVersion = "hdmiVersion";
    public static final String KeyHdrCap = "hdrCap";
    public static final String KeyDolbyCap = "dolbyCap";
    public static final String KeyCuvaCap = "cuvaCap";
    public static final String KeyPlayerSession = "playerSession";
    public static final String KeyPlayerIsReused = "playerIsReused";
    public static final String KeyEnableSoftHardSwitch = "enableSoftHardSwitch";
    public static final String KeyEnableStartOnPrepare = "enableStartOnPrepare";
    public static final String KeyMediaInfoObj = "mediaInfo";
    public static final String KeyViewType = "viewType";
    public static final String KeyPlayType = "playType";
    public static final String KeyHttpProxyHitAlt = "httpProxyHit";
    public static final String KeyHttpProxySizeAlt = "httpProxySize";
    public static final String KeyFirstRenderSize = "firstRenderSize";
    public static final String KeyIsEnoughFirstRender = "isEnoughFirstRender";
    public static final String KeyPlayerCreateMsAlt = "playerCreateMS";
    public static final String KeyPlayerFirstRenderMs = "playerFirstRenderMS";
    public static final String KeyPlayerNotifyFirstRenderMs = "playerNotifyFirstRenderMS";
    public static final String KeyIsLiveOrVod = "isLiveOrVod";
    public static final String KeyResultLower = "result";
    public static final String KeyKeyType = "keyType";
    public static final String KeyTsDurationAlt = "tsDuration";
    public static final String KeyTsSeqLower = "tsseq";
    public static final String KeyIsEnd = "isEnd";
    public static final String KeyListNum = "listNum";
    public static final String KeySumTsDuration = "sumTsDuration";
    public static final String KeyM3u8Name = "m3u8Name";
    public static final String KeyHasEndList = "hasEndlist";
    public static final String KeySupportH265 = "supportH265";
    public static final String KeyCodeInfoName = "codeInfoName";
    public static final String KeyCdnIp = "cdnIp";
    public static final String KeyVHwDetailCode = "vHWDetailCode";
    public static final String KeyHlg = "hlg";
    public static final String KeyHdr10 = "hdr10";
    public static final String KeyHdr10Plus = "hdr10Plus";
    public static final String KeyDolbyVision = "dolbyVision";
    public static final String KeyWideColor = "wideColor";
    public static final String KeyOglHdr = "oglHdr";
    public static final String KeyHevc = "hevc";
    public static final String KeyMaxAverage = "maxAverage";
    public static final String KeyMax = "max";
    public static final String KeyMin = "min";
    public static final String KeyHevcCodec = "hevcCodec";
    public static final String KeyBrand = "brand";
    public static final int CodeStatFifth = 26100005;
    public static final String KeyVDecInitConfig = "vDecInitConfig";
    public static final String KeyVDecInitEnd = "vDecInitEnd";
    public static final String KeySurfaceReadyTime = "surfaceReadyTime";
    public static final String KeyDecFirstFrameTime = "decFirstFrameTime";
    public static final String KeyReadDataSize = "readDataSize";
    public static final String KeyInputCount = "inputCount";
    /**
     * The player timing keys here begin lower-case, as in "playerCreateTime", while the SDK keys
     * after them begin with the upper-case prefix, as in "SDKCallCreateTime", so the two groups
     * cannot be matched with one case-sensitive pattern.
     */
    public static final String KeyPlayerCreateTime = "playerCreateTime";
    public static final String KeyPlayerPrepareTime = "playerPrepareTime";
    public static final String KeyPlayerReceiveFirstRenderTime = "playerReceiveFirstRenderTime";
    public static final String KeyPlayerDealFirstRenderTime = "playerDealFirstRenderTime";

    public static final String KeySdkIsReused = "SDKIsReused";
    public static final String KeySdkCallCreateTime = "SDKCallCreateTime";
    public static final String KeySdkCreateFinishTime = "SDKCreateFinishTime";
    public static final String KeySdkCallSetUrlTime = "SDKCallSetUrlTime";
    public static final String KeySdkCreateRenderTime = "SDKCreateRenderTime";
    public static final String KeySdkCallPrepareTime = "SDKCallPrepareTime";
    public static final String KeySdkReceivePrepareTime = "SDKReceivePrepareTime";
    public static final String KeySdkDealPrepareTime = "SDKDealPrepareTime";
    public static final String KeySdkCallStartTime = "SDKCallStartTime";
    public static final String KeySdkReceiveFirstRenderTime = "SDKReceiveFirstRenderTime";
    public static final String KeySdkDealFirstRenderTime = "SDKDealFirstRenderTime";
    public static final String KeySdkRealFirstRenderTime = "SDKRealFirstRenderTime";
    /**
     * KeyEnableStartOnPrepareAlt repeats "enableStartOnPrepare", the text of
     * KeyEnableStartOnPrepare, so both fields name the same key.
     */
    public static final String KeyEnableStartOnPrepareAlt = "enableStartOnPrepare";
    public static final String KeyFirstIsHardDecode = "firstIsHardDecode";
    public static final String KeyPreparedTime = "preparedTime";
    public static final String KeyGslbLocationTime = "gslbLocationTime";
    public static final String KeyCdnConnectTime = "cdnConnectTime";
    public static final String KeyM3u8ParseTime = "m3u8ParseTime";
    public static final String KeyTsMediaOpenBegin = "tsMediaOpenBegin";
    public static final String KeyTsMediaOpenEnd = "tsMediaOpenEnd";
    public static final String KeyADecInitBegin = "aDecInitBegin";

    public static final String KeyVDecInitBegin = "vDecInitBegin";
    /**
     * CodeStatSixth to CodeStatThirty continue the CodeStatBase series, each being 26100000 plus
     * the number in its name; for example CodeStatTwentyNine is 26100000 + 29 = 26100029.
     */
    public static final int CodeStatSixth = 26100006;
    public static final int CodeStatSeventh = 26100007;
    public static final int CodeStatEighth = 26100008;
    public static final int CodeStatNinth = 26100009;
    public static final int CodeStatTenth = 26100010;
    public static final int CodeStatEleventh = 26100011;
    public static final int CodeStatTwelfth = 26100012;
    public static final int CodeStatThirteenth = 26100013;
    public static final int CodeStatFifteenth = 26100015;
    public static final int CodeStatSixteenth = 26100016;
    public static final int CodeStatSeventeenth = 26100017;
    public static final int CodeStatTwenty = 26100020;
    public static final int CodeStatTwentyFour = 26100024;
    public static final int CodeStatTwentySix = 26100026;
    public static final int CodeStatTwentySeven = 26100027;
    public static final int CodeStatTwentyNine = 26100029;
    public static final int CodeStatThirty = 26100030;
    /**
     * CodeBufferingEnd, 700, lies between CodeBufferingLimit at 600 and CodeBufferingStart at 702,
     * and no field holds 701.
     */
    public static final int CodeBufferingEnd = 700;
}
