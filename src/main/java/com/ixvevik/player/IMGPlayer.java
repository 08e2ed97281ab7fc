/*
 * Declares the contract of a media player as one interface: a long table of int constants for
 * player states, info events, error codes, feature bits, capability types and Dolby settings,
 * followed by abstract methods to load a source, prepare, start, pause, seek, switch quality and
 * tracks, record, control Dolby audio and read statistics. No method has a body here, so behavior,
 * call order and threading are all up to the implementing classes. The constants are the shared
 * vocabulary those classes and their callers pass around as plain ints, for example state and
 * event codes and the bit flags of the feature list. The nested MGChangeQualityMode enum gives
 * each quality-switch mode an explicit int for playQuality.
 */
package com.ixvevik.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;

import com.ixvevik.player.MGException.MGIllegalArgumentException;
import com.ixvevik.player.misc.IMediaDataSource;
import com.ixvevik.player.misc.ITrackInfo;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

/**
 * Every field in this interface is implicitly public, static and final, and each initializer is a
 * constant expression, so the Java compiler copies the values into any class that reads them;
 * changing a number means recompiling those classes too, not only this one. Values are not unique
 * across groups: -1 is both STATE_ERROR and ERROR_AMC_UNKNOWN, for example, so a code's meaning
 * depends on which group the receiving method expects.
 */
public interface IMGPlayer {
    /**
     * State codes run from -1 to 6 with no gaps. Idle is 0, so an int field that has never been
     * assigned reads as idle, not as error.
     */
    int STATE_ERROR               = -1;    //错误状态
    int STATE_IDLE                = 0;    //空闲
    int STATE_PREPARING           = 1;    //准备中
    int STATE_PREPARED            = 2;    //准备成功
    int STATE_PLAYING             = 3;    //播放中
    int STATE_PAUSED              = 4;    //暂停
    int STATE_STOPPED             = 5;    //停止
    int STATE_PLAYBACK_COMPLETED  = 6;    //播放完成

    /**
     * Info codes in this block are not sorted by value: 1 to 4 are mixed with the 700s, 800s and
     * 900s and with 10001 and 10002. To find a free or existing code, search for the number rather
     * than relying on its position.
     */
    int MEDIA_INFO_UNKNOWN                      = 1;
    int MEDIA_INFO_STARTED_AS_NEXT              = 2;
    int MEDIA_INFO_VIDEO_RENDERING_START        = 3;
    int MEDIA_INFO_AUDIO_RENDERING_START        = 10002;
    int MEDIA_INFO_VIDEO_TRACK_LAGGING          = 700;
    int MEDIA_INFO_BUFFERING_START              = 701;
    int MEDIA_INFO_BUFFERING_END                = 702;
    int MEDIA_INFO_NETWORK_BANDWIDTH            = 703; // xxx=bandwidth in bit/s
    int MEDIA_INFO_FIRST_VIDEO_PKT              = 4;
    int MEDIA_INFO_BAD_INTERLEAVING             = 800;
    int MEDIA_INFO_NOT_SEEKABLE                 = 801;
    int MEDIA_INFO_METADATA_UPDATE              = 802;
    int MEDIA_INFO_SUBTITLE_TIMED_OUT           = 902;
    int MEDIA_INFO_VIDEO_ROTATION_CHANGED       = 10001;
    int MEDIA_INFO_UNSUPPORTED_SUBTITLE         = 901;
    int MEDIA_INFO_TIMED_TEXT_ERROR             = 900;
    int MEDIA_INFO_RECORD_COMPLETE              = 10201;
    int MEDIA_INFO_HLS_STOP_SEQ                 = 10202;
    int MEDIA_INFO_LIVE_SWITCH_COMPLETE         = 10204;
    int MEDIA_INFO_LIVE_SWITCH_FAILED           = 10205;
    int MEDIA_INFO_QUALITY_SWITCH_COMPLETE      = 10301; //质量切换成功
    int MEDIA_INFO_NATIVE_SWITCH_COMPLETE       = 10302; //本地切播成功
    int MEDIA_INFO_PLAYER_REBUILD_COMPLETE      = 10501; //播放器重建Render成功
    /**
     * CONNEC_UNKNOWN at 10100 heads the connection codes 10101 to 10110 in the next block. No
     * constant has 10107, so TCP_OPEN is 10108, not the eighth step after DNS.
     */
    int MEDIA_INFO_CONNEC_UNKNOWN               = 10100;
    /**
     * 30002 is also the value of ENCRYPT_HLS_MG_DRM and of MGEVENT_STUCK_M3U8_NOT_UPDATE further
     * down, so these three cannot be told apart by value alone.
     */
    int MEDIA_INFO_BG_FRAMES_DOWNLOADED         = 30002;

    int MEDIA_INFO_CONNEC_DNS                  = 10101;
    int MEDIA_INFO_CONNEC_REDIRECT             = 10102;
    int MEDIA_INFO_CONNEC_HIT                  = 10103;
    int MEDIA_INFO_CONNEC_PLAYLIST             = 10104;
    int MEDIA_INFO_HLSDOWNLOAD_BYTES           = 10105;
    int MEDIA_INFO_HLSDOWNLOAD_SPEED           = 10106;
    int MEDIA_INFO_TCP_OPEN                    = 10108; // xxx=time
    int MEDIA_INFO_TCP_READ                    = 10109; // xxx=read total size
    int MEDIA_INFO_TCP_TIMEOUT                 = 10110; //  xxx=timeout
    int MEDIA_INFO_GET_CDN_CACHE_STATUS        = 10401;
    /**
     * At 10402 this info code is separate from STATE_PLAYBACK_COMPLETED (6), even though the two
     * carry the same Chinese comment; one is an event number and the other a state.
     */
    int MEDIA_INFO_VIDEO_RENDERD_COMPLETE      = 10402; //播放完成

    int MEDIA_HTTP_PROXY_FAILED                = 600;
    /**
     * 1000000 has seven digits, one fewer than the eight-digit error codes such as 10000001, so it
     * cannot collide with any of them.
     */
    int MEDIA_INFO_PROGRAM_TYPE_DRM             = 1000000;

    /**
     * 10010229 falls inside the MG_MEDIA_ERROR run that follows, between INDEX_DOWNLOAD at
     * 10010228 and FIRST_VIDEO_TIMEOUT at 10010230. Together they fill 10010226 to 10010233, so a
     * new code in this run must avoid all eight values.
     */
    int MEDIA_ERROR_ALL_IP_FAILED           = 10010229;

    // 播放失败(播放已完成)
    int MG_MEDIA_ERROR_COMPLETED                    = 10010226;
    // 播放失败(播放故障)
    int MG_MEDIA_ERR_STREAM                         = 10010227;
    // 播放失败(m3u8失败)
    int MG_MEDIA_ERROR_INDEX_DOWNLOAD               = 10010228;
    // 播放首帧超时
    int MG_MEDIA_ERROR_FIRST_VIDEO_TIMEOUT           = 10010230;
    // IPv6 连接失败
    int MG_MEDIA_ERROR_IPV6_FAILED                  = 10010231;
    // 支持降级HLS
    int MG_MEDIA_ERROR_DOWNGRADE_HLS                = 10010232;
    // flv拉流求情执行下一个
    int MG_MEDIA_ERROR_FLV_RESET_URL                = 10010233;

    // 播放失败(播放故障)
    int MG_MEDIA_ERROR_IO                = 10000001;
    // 超时
    int MG_MEDIA_ERROR_TIMED_OUT         = 10000002;
    // 播放器中没有数据(MediaPlayer recieve empty buff and not finished)
    int MG_MEDIA_ERROR_NON_HLS_STREAM    = 10000302;
    // 未知错误
    int MG_MEDIA_ERROR_UNKNOWN           = 10000003;
    // 不支持
    int MG_MEDIA_ERROR_UNSUPPORTED       = 10000004;
    //内存不足
    int MG_MEDIA_ERROR_NOMEM             = 10000011;
    // 非onPreapred前调用
    int MG_MEDIA_ERROR_NON_ON_PREPARED   = 10000303;

    // http连接出现故障，异常终止，返回错误码 (自定义错误码）
    int MG_MEDIA_ERROR_HTTP_CONNECT_INTERRUPT  = 10001000;
    /**
     * Within this area the numbers are assigned out of declaration order (EXTERNAL 10000028, BUG
     * 10000024, then BSF 10000012), and TCP_OPEN_FAIL at 10005714 stands apart from the 100000xx
     * run. Check the whole interface for a free value before adding a code.
     */
    int MG_MEDIA_ERROR_EXTERNAL                       = 10000028;
    int MG_MEDIA_ERROR_BUG                            = 10000024;   // 1 Bug known to exist in the code
    int MG_MEDIA_ERROR_TCP_OPEN_FAIL                  = 10005714;
    // 以下是libavformat内部错误码
    int MG_MEDIA_ERROR_BSF                            = 10000012;  // Bitstream filter not found
    int MG_MEDIA_ERROR_BUFFER_TOO_SMALL               = 10000013;  // Buffer too small
    int MG_MEDIA_ERROR_DEMUXER                        = 10000009;  // Demuxer not found
    int MG_MEDIA_ERROR_EOF                            = 10000014;    // End of file
    int MG_MEDIA_ERROR_EXIT                           = 10000015;    // Immediate exit requested
    int MG_MEDIA_ERROR_FILTER                         = 10000016;    // Filter not found
    int MG_MEDIA_ERROR_INVALIDDATA                    = 10000010;   // Invalid data found when processing input
    int MG_MEDIA_ERROR_OPTION                         = 10000017;   // Option not found
    int MG_MEDIA_ERROR_PATCHWELCOME                   = 10000018;    // Not yet implemented in FFmpeg, patches welcome
    int MG_MEDIA_ERROR_PROTOCOL                       = 10000019;    // Protocol not found
    int MG_MEDIA_ERROR_STREAM                         = 10000020;    // Stream not found
    int MG_MEDIA_ERROR_INPUT_CHANGED                  = 10000021;   //{ errnum=1000002, errstr=Input changed } message
    int MG_MEDIA_ERROR_OUTPUT_CHANGED                 = 10000022;   //{ errnum=1000003, errstr=Output changed } message
    int MG_MEDIA_ERROR_AMEDIACODEC                    = 10000023;   //hardware decoder init fail
    int MG_MEDIA_ERROR_NO_DECODER                     = 10000025;   //Decoder not found
    int MG_MEDIA_ERROR_NO_ENCODER                     = 10000026;   //Encoder not found
    int MG_MEDIA_ERROR_NO_MUXER                       = 10000027;   //Muxer not found
    /**
     * The errno-style codes fill 10000029 to 10000107 with no gaps, 79 values in all. Their
     * offsets follow the alphabetical order of the names, not the order of declaration: E2BIG is
     * 10000029, EACCES 10000030, EADDRINUSE 10000031 and EXDEV 10000107. A new errno name inserted
     * alphabetically would shift every later number, so appending after 10000111 keeps existing
     * values stable.
     */
    int MG_MEDIA_ERROR_EPERM                          = 10000089;    /* Operation not permitted */
    int MG_MEDIA_ERROR_ENOENT                         = 10000071;    /* No such file or directory */
    int MG_MEDIA_ERROR_ESRCH                          = 10000100;    /* No such process */
    int MG_MEDIA_ERROR_EINTR                          = 10000055;    /* Interrupted system call */
    int MG_MEDIA_ERROR_EIO                            = 10000057;    /* I/O error */
    int MG_MEDIA_ERROR_ENXIO                          = 10000086;    /* No such device or address */
    int MG_MEDIA_ERROR_E2BIG                          = 10000029;    /* Arg list too long */
    int MG_MEDIA_ERROR_ENOEXEC                        = 10000072;    /* Exec format error */
    int MG_MEDIA_ERROR_EBADF                          = 10000036;    /* Bad file number */
    int MG_MEDIA_ERROR_ECHILD                         = 10000039;    /* No child processes */
    int MG_MEDIA_ERROR_EAGAIN                         = 10000034;    /* Try again */
    /**
     * ENOMEM at 10000074 is a different value from NOMEM at 10000011 earlier. Likewise EAGAIN
     * (10000034) differs from EWOULDBLOCK (10000106), and ENOTSUP (10000084) from EOPNOTSUPP
     * (10000087). A check meant to cover both names of a pair has to test both numbers.
     */
    int MG_MEDIA_ERROR_ENOMEM                         = 10000074;    /* Out of memory */
    int MG_MEDIA_ERROR_EACCES                         = 10000030;    /* Permission denied */
    int MG_MEDIA_ERROR_EFAULT                         = 10000048;    /* Bad address */
    int MG_MEDIA_ERROR_ENOTBLK                        = 10000079;    /* Block device required */
    int MG_MEDIA_ERROR_EBUSY                          = 10000037;    /* Device or resource busy */
    int MG_MEDIA_ERROR_EEXIST                         = 10000047;    /* File exists */
    int MG_MEDIA_ERROR_EXDEV                          = 10000107;    /* Cross-device link */
    int MG_MEDIA_ERROR_ENODEV                         = 10000070;    /* No such device */
    int MG_MEDIA_ERROR_ENOTDIR                        = 10000081;    /* Not a directory */
    int MG_MEDIA_ERROR_EISDIR                         = 10000059;    /* Is a directory */
    int MG_MEDIA_ERROR_EINVAL                         = 10000056;    /* Invalid argument */
    int MG_MEDIA_ERROR_ENFILE                         = 10000068;    /* File table overflow */
    int MG_MEDIA_ERROR_EMFILE                         = 10000061;    /* Too many open files */
    int MG_MEDIA_ERROR_ENOTTY                         = 10000085;    /* Not a typewriter */
    int MG_MEDIA_ERROR_ETXTBSY                        = 10000104;    /* Text file busy */
    int MG_MEDIA_ERROR_EFBIG                          = 10000049;    /* File too large */
    int MG_MEDIA_ERROR_ENOSPC                         = 10000077;    /* No space left on device */
    int MG_MEDIA_ERROR_ESPIPE                         = 10000099;    /* Illegal seek */
    int MG_MEDIA_ERROR_EROFS                          = 10000096;    /* Read-only file system */
    int MG_MEDIA_ERROR_EMLINK                         = 10000062;    /* Too many links */
    int MG_MEDIA_ERROR_EPIPE                          = 10000091;    /* Broken pipe */
    int MG_MEDIA_ERROR_EDOM                           = 10000045;    /* Math argument out of domain of func */
    int MG_MEDIA_ERROR_ERANGE                         = 10000094;    /* Math result not representable */
    int MG_MEDIA_ERROR_EWOULDBLOCK                    = 10000106;    /* Operation would block */
    int MG_MEDIA_ERROR_EINPROGRESS                    = 10000054;    /* Operation now in progress */
    int MG_MEDIA_ERROR_EALREADY                       = 10000035;    /* Operation already in progress */
    int MG_MEDIA_ERROR_ENOTSOCK                       = 10000083;    /* Socket operation on non-socket */
    int MG_MEDIA_ERROR_EDESTADDRREQ                   = 10000044;    /* Destination address required */
    int MG_MEDIA_ERROR_EMSGSIZE                       = 10000063;    /* Message too long */
    int MG_MEDIA_ERROR_EPROTOTYPE                     = 10000093;    /* Protocol wrong type for socket */
    int MG_MEDIA_ERROR_ENOPROTOOPT                    = 10000076;    /* Protocol not available */
    int MG_MEDIA_ERROR_EPROTONOSUPPORT                = 10000092;    /* Protocol not supported */
    int MG_MEDIA_ERROR_ESOCKTNOSUPPORT                = 10000098;    /* Socket type not supported */
    int MG_MEDIA_ERROR_EOPNOTSUPP                     = 10000087;    /* Operation not supported on transport endpoint */
    int MG_MEDIA_ERROR_EPFNOSUPPORT                   = 10000090;    /* Protocol family not supported */
    int MG_MEDIA_ERROR_EAFNOSUPPORT                   = 10000033;    /* Address family not supported by protocol */
    int MG_MEDIA_ERROR_EADDRINUSE                     = 10000031;    /* Address already in use */
    int MG_MEDIA_ERROR_EADDRNOTAVAIL                  = 10000032;    /* Address not available */
    int MG_MEDIA_ERROR_ENETDOWN                       = 10000065;    /* Network interface is not configured */
    int MG_MEDIA_ERROR_ENETUNREACH                    = 10000067;    /* Network is unreachable */
    int MG_MEDIA_ERROR_ENETRESET                      = 10000066;    /* Network dropped connection because of reset */
    int MG_MEDIA_ERROR_ECONNABORTED                   = 10000040;    /* Software caused connection abort */
    int MG_MEDIA_ERROR_ECONNRESET                     = 10000042;    /* Connection reset by peer */
    int MG_MEDIA_ERROR_ENOBUFS                        = 10000069;    /* No buffer space available */
    int MG_MEDIA_ERROR_EISCONN                        = 10000058;    /* Socket is already connected */
    int MG_MEDIA_ERROR_ENOTCONN                       = 10000080;    /* Socket is not connected */
    int MG_MEDIA_ERROR_ESHUTDOWN                      = 10000097;    /* Can't send after socket shutdown */
    int MG_MEDIA_ERROR_ETOOMANYREFS                   = 10000103;    /* Too many references: cannot splice */
    int MG_MEDIA_ERROR_ETIMEDOUT                      = 10000102;    /* Connection timed out */
    int MG_MEDIA_ERROR_ECONNREFUSED                   = 10000041;    /* Connection refused */
    int MG_MEDIA_ERROR_EHOSTDOWN                      = 10000050;    /* Host is down */
    int MG_MEDIA_ERROR_EHOSTUNREACH                   = 10000051;    /* Host is unreachable */
    int MG_MEDIA_ERROR_ELOOP                          = 10000060;    /* Symbolic link loop */
    int MG_MEDIA_ERROR_ENOSYS                         = 10000078;    /* Function not implemented */
    int MG_MEDIA_ERROR_ENOTSUP                        = 10000084;   /* Not supported */
    int MG_MEDIA_ERROR_ESTALE                         = 10000101;   /* Stale NFS file handle */
    int MG_MEDIA_ERROR_ECANCELED                      = 10000038;    /* Operation canceled */
    int MG_MEDIA_ERROR_EDEADLK                        = 10000043;    /* Resource deadlock would occur */
    int MG_MEDIA_ERROR_EDQUOT                         = 10000046;    /* Quota exceeded */
    int MG_MEDIA_ERROR_EIDRM                          = 10000052;    /* Identifier removed */
    int MG_MEDIA_ERROR_EILSEQ                         = 10000053;    /* Illegal byte sequence */
    int MG_MEDIA_ERROR_ENAMETOOLONG                   = 10000064;    /* File name too long */
    int MG_MEDIA_ERROR_ENOLCK                         = 10000073;    /* No record locks available */
    int MG_MEDIA_ERROR_ENOMSG                         = 10000075;    /* No message of desired type */
    int MG_MEDIA_ERROR_ENOTEMPTY                      = 10000082;    /* Directory not empty */
    int MG_MEDIA_ERROR_EOVERFLOW                      = 10000088;    /* Value too large for defined data type */
    int MG_MEDIA_ERROR_EREMOTE                        = 10000095;    /* Object is remote */
    int MG_MEDIA_ERROR_EUSERS                         = 10000105;    /* Too many users */

    // 以下是5xx错误码
    int MG_MEDIA_ERROR_HTTP_SERVER_ERROR               = 10001599;
    /**
     * For these codes the base 10001000 plus the HTTP status gives the value: 500 becomes 10001500
     * and 503 becomes 10001503. SERVER_ERROR at 10001599 sits at the top of that hundred, the way
     * OTHER_4XX at 10001499 tops the 4xx hundred. HTTP_CONNECT_INTERRUPT, declared earlier, is the
     * base 10001000 itself.
     */
    int MG_MEDIA_ERROR_HTTP_SERVER_INTER_ERROR         = 10001500;
    int MG_MEDIA_ERROR_HTTP_SERVER_UNIMPLEMENT         = 10001501;
    int MG_MEDIA_ERROR_HTTP_SERVER_INVALID_GATEWAY     = 10001502;
    int MG_MEDIA_ERROR_HTTP_SERVICE_UNAVAILABLE        = 10001503;
    int MG_MEDIA_ERROR_HTTP_GATEWAY_TIMEOUT            = 10001504;
    int MG_MEDIA_ERROR_HTTP_UNSUPPORT_VERSION          = 10001505;
    int MG_MEDIA_ERROR_HTTP_VARIABLE_NAVIGATION        = 10001506;
    int MG_MEDIA_ERROR_HTTP_SERVER_NOMEMORY            = 10001507;

    // 以下是CDN错误码
    int MG_MEDIA_ERROR_HTTP_CDN_FORBIDDEN              = 10001600;
    /**
     * The 4xx codes use the same scheme: 404 gives 10001404. They cover 400 to 417 except 402,
     * since no constant has 10001402. CDN_FORBIDDEN at 10001600 is the first value past the 5xx
     * hundred.
     */
    int MG_MEDIA_ERROR_HTTP_OTHER_4XX                  = 10001499;
    int MG_MEDIA_ERROR_HTTP_BAD_REQUEST                = 10001400;
    int MG_MEDIA_ERROR_HTTP_UNAUTHORIZED               = 10001401;
    int MG_MEDIA_ERROR_HTTP_FORBIDDEN                  = 10001403;
    int MG_MEDIA_ERROR_HTTP_NOT_FOUND                  = 10001404;
    int MG_MEDIA_ERROR_HTTP_METHOD_FORBID              = 10001405;
    int MG_MEDIA_ERROR_HTTP_NOT_ACCEPT_FEATURE         = 10001406;
    int MG_MEDIA_ERROR_HTTP_NEED_PROXY_AUTHORIZE       = 10001407;
    int MG_MEDIA_ERROR_HTTP_REQUEST_TIMEOUT            = 10001408;
    int MG_MEDIA_ERROR_HTTP_CONFLICT                   = 10001409;
    int MG_MEDIA_ERROR_HTTP_RESOURCE_DELETE            = 10001410;
    int MG_MEDIA_ERROR_HTTP_LACK_VALID_LENGTH          = 10001411;
    int MG_MEDIA_ERROR_HTTP_UNSATISFY_PREREQUISITE     = 10001412;
    int MG_MEDIA_ERROR_HTTP_REQUEST_BODY_TOO_LARGE     = 10001413;
    int MG_MEDIA_ERROR_HTTP_REQUEST_URI_TOO_LONG       = 10001414;
    int MG_MEDIA_ERROR_HTTP_UNSUPPORT_MEDIA_TYPE       = 10001415;
    int MG_MEDIA_ERROR_HTTP_RANGE_NONSTANDARD          = 10001416;
    int MG_MEDIA_ERROR_HTTP_UNSUPPORT_HEADER_LABEL     = 10001417;

    // 多码率播放中错误码错误码改为如下，之前的错误码也包含
    int MG_MEDIA_ERROR_M3U8_UPDATE                 = 10000200;    // M3U8下载失败
    int MG_MEDIA_ERROR_TS_DOWNLOAD                 = 10000201; // TS下载失败
    /**
     * SWITCHING at 10000301 belongs to a run that continues with NON_HLS_STREAM (10000302) and
     * NON_ON_PREPARED (10000303), both declared near the top of the error section, and then
     * PLAYER1_ERROR and PLAYER2_ERROR at 10000304 and 10000305. That run is therefore split across
     * two places in this file.
     */
    int MG_MEDIA_ERROR_SWITCHING                   = 10000301;  // 出错的时候正在切换
    int MG_MEDIA_ERROR_PLAYER1_ERROR               = 10000304;  // player-1 error
    int MG_MEDIA_ERROR_PLAYER2_ERROR               = 10000305;  // player-2 error
    /**
     * 80000667 is the only value in the error sections that lies outside 10000001 to 10022003.
     */
    int MG_MEDIA_ERROR_PLAYBACK_TIMEOUT            = 80000667;  //播放卡顿超时

    // native播放中错误码
    int MG_MEDIA_ERROR_STREAM_OPEN_FIND_DECODERNAME   = 10000800;
    int MG_MEDIA_ERROR_STREAM_OPEN_OPEN_CODEC         = 10000801;
    int MG_MEDIA_ERROR_STREAM_OPEN_OPEN_AUDIO         = 10000802;
    int MG_MEDIA_ERROR_STREAM_OPEN_CREATE_THREAD      = 10000803;
    int MG_MEDIA_ERROR_STREAM_OPEN_PIPE_CODEC         = 10000804;

    int MG_ACCESS_RIGHT_FAILED                        = 10002000;
    int MG_MEDIA_SEEK_FAILED                          = 10002001;

    // DRM
    int MG_MEDIA_ERROR_DRM_NOT_HTTP_OK                  = 10020001;  // DRM返回码非200
    int MG_MEDIA_ERROR_DRM_NOT_SUPPORTED                = 10021001;  // DRM无法播放
    int MG_MEDIA_ERROR_DRM_LICENSE_ABORT                = 10021002;  // CDRM中断所有后续相关请求
    int MG_MEDIA_ERROR_DRM_LICENSE_TYPE_NOT_SUPPORTED   = 10021003;  // 不支持的许可协议
    int MG_MEDIA_ERROR_DRM_LICENSE_ACCESS_DENIED        = 10021004;  // 拒绝访问许可证服务器
    int MG_MEDIA_ERROR_DRM_LICENSE_CONTENT_ID_NOT_FOUND = 10021005;  // 内容ID不在许可证服务器
    int MG_MEDIA_ERROR_DRM_LICENSE_MALFORMED_REQUEST    = 10021006;  // malformed消息
    int MG_MEDIA_ERROR_DRM_LICENSE_VERSION_NOT_SUPPORTED = 10021007;  // 许可证服务器不支持的版本
    int MG_MEDIA_ERROR_DRM_LICENSE_INVALID_CERTIFICATE_CHAIN = 10021008;  //无效的证书链
    int MG_MEDIA_ERROR_DRM_LICENSE_SIGNATURE_ERROR           = 10021009;  //无效的签名亲
    int MG_MEDIA_ERROR_DRM_LICENSE_DEVICE_TIME_ERROR         = 10021010;  //设备时间错误
    int MG_MEDIA_ERROR_DRM_LICENSE_DRM_CLIENT_SECURITY_LEVEL_ERROR = 10021011;  // WV-Player上的安全等级 是2或3.
    int MG_MEDIA_ERROR_DRM_LICENSE_CRYPTO_KEY_NOT_AVAILABLE = 10022001; //无法获取解密密钥
    int MG_MEDIA_ERROR_DRM_LICENSE_CRYPTO_EXCEPTION         = 10022002;
    int MG_MEDIA_ERROR_DRM_LICENSE_STREAM_EXCEPTION_END     = 10022003; // 流的末尾 没有使用 WV-Player.exception


    // CDRM
    int MG_MEDIA_ERROR_CDRM                    = 10000108;
    /**
     * CDRM at 10000108, declared just above, and CDRM_DETAIL at 10000109 follow directly after the
     * errno range that ends at EXDEV 10000107. No constant has 10000110, and OPEN_AMC takes
     * 10000111.
     */
    int MG_MEDIA_ERROR_CDRM_DETAIL             = 10000109;
    int MG_MEDIA_ERROR_OPEN_AMC                = 10000111;

    /**
     * These informational codes start a separate 2xxxxxxx space. They run from 20000001 to
     * 20000006 with no gaps, so none of them collides with the 1xxxxxxx error codes above.
     */
    int MG_MEDIA_INFO_SLOW_BANDWIDTH          = 20000001; // 当前网络可用带宽较慢，暂时无法提供流畅播放体验
    int MG_MEDIA_INFO_TS_DOWNLOAD_DONE        = 20000002; // 当前播放列表或片段下载完成
    int MG_MEDIA_INFO_REQ_RECONNECT           = 20000003; // 请检查当前网络，播放已终止，若要重新播放请重新安排。
    int MG_MEDIA_INFO_USER_OPERATION_START    = 20000004; // 用户操作开始
    int MG_MEDIA_INFO_USER_OPERATION_END      = 20000005; // 用户操作结束
    int MG_MEDIA_INFO_INIT_CDRM_REQ           = 20000006; // 内置DRM请求

    // 码率切换相关的 informational 类型状态码
    int MG_MEDIA_REQ_BITRATECHANGE = 28000000;     // 正在切换码率，请等待
    int MG_MEDIA_REQ_BITRATECHANGE_HIGHER = 28000001;  // 正在切换到更高码率，请等待
    int MG_MEDIA_REQ_BITRATECHANGE_LOWER  = 28000002;  // 正在切换到更低码率，请等待

    // 更换源通知
    int MG_MEDIA_CDNIP_CHANGE = 26100030;

    // PLAYER内部事件通知
    int MG_MEDIA_INFO_PLAYER_CREATED          = 26100000; // 播放器创建完成
    int MG_MEDIA_INFO_PLAYER_SETURL           = 26100001; // 收到开始播放命令[准备播放URL]
    int MG_MEDIA_INFO_PLAYER_STARTCMD         = 26100002; // 收到开始播放命令
    int MG_MEDIA_INFO_PLAYER_GSLBREQ          = 26100003; // 开始请求GSLB
    int MG_MEDIA_INFO_PLAYER_DNSPARSE         = 26100004; // 开始DNS解析
    int MG_MEDIA_INFO_PLAYER_TCPOPEN          = 26100005; // 开始tcp连接
    int MG_MEDIA_INFO_PLAYER_M3U8REQ          = 26100006; // 开始发送HTTP请求M3U8文件
    int MG_MEDIA_INFO_PLAYER_M3U8PARSE        = 26100007; // M3U8文件下载完成，开始解析文件内容
    int MG_MEDIA_INFO_PLAYER_TSREQ            = 26100008; // 开始发送HTTP请求TS文件
    int MG_MEDIA_INFO_PLAYER_MEDIAOPEN        = 26100009; // 底层开始解析媒体文件头信息
    int MG_MEDIA_INFO_PLAYER_MEDIAINFO        = 26100010; // 底层媒体文件处理完成媒体文件头信息
    int MG_MEDIA_INFO_PLAYER_DECODERINIT      = 26100011; // 底层渲染初始化完成
    int MG_MEDIA_INFO_PLAYER_CONTISEEK        = 26100012; // 连续seek无效
    int MG_MEDIA_INFO_PLAYER_FIRSTDECODE      = 26100013; // 首帧解码完成
    int MG_MEDIA_INFO_TS_OPENINPUT            = 26100014;
    int MG_MEDIA_INFO_PLAYER_AVDIFFEVENT_END   = 26100015;
    int MG_MEDIA_INFO_PLAYER_AVDIFFEVENT_START = 26100016;
    int MG_MEDIA_INFO_PLAYER_HTTP_OPEN          = 26100017;
    int MG_MEDIA_INFO_PLAYER_DECODER_SWITCH    = 26100018;  // 系统解码器切换
    int MG_MEDIA_INFO_PLAYER_HTTP_HEADER        = 26100019;  // 回调一个http头部信息
    /**
     * This constant has the same Chinese comment as PLAYER_DNSPARSE (26100004), and HTTP_CONNECT
     * has the same comment as PLAYER_TCPOPEN (26100005), yet the values differ. A handler that
     * switches on one member of a pair does not receive the other.
     */
    int MG_MEDIA_INFO_PLAYER_HTTP_DNS_REQUEST   = 26100020;  // 开始DNS解析
    int MG_MEDIA_INFO_PLAYER_HTTP_CONNECT       = 26100021;  // 开始TCP连接
    int MG_MEDIA_INFO_PLAYER_DOLBY_OPEN         = 26100022;  // 杜比open
    int MG_MEDIA_INFO_PLAYER_DOLBY_CLOSE        = 26100023;  // 杜比close
    int MG_MEDIA_INFO_PLAYER_BUFFER_SEEK        = 26100024;  // 缓存seek
    int MG_MEDIA_INFO_CONNECT_IPV6_FAILED       = 26100025;
    /**
     * At 26100029 this code is separate from PLAYER_DECODER_SWITCH at 26100018, despite the
     * similar names.
     */
    int MG_MEDIA_INFO_DECODER_SWITCH            = 26100029; // 软硬解码切换通知
    int MG_MEDIA_INFO_PLAYER_DECODE_DESTOY      = 26100031; // 解码线程销毁成功

    /**
     * These two fill 26100026 and 26100027. They are declared after 26100031 and in reverse
     * numeric order.
     */
    int MG_MEDIA_INFO_HLS_TS_SEGMENT_DOWNLOAD_FIN= 26100027;//HLS TS分片下载完成通知
    int MG_MEDIA_INFO_HLS_IDX_SEGMENT_DOWNLOAD_FIN= 26100026;//HLS m3u8分片下载完成通知

    // 硬解(AMC)错误码
    int ERROR_AMC_UNKNOWN                          = -1;
    /**
     * AMC codes use small numbers: -1, 1 to 13, and 101 to 104, where the names mention HEVC.
     * Values 1 to 6 repeat the STATE and MEDIA_INFO numbers above, so these are only meaningful
     * where an AMC error is expected.
     */
    int ERROR_AMC_LOW_VERSION                      = 1;
    int ERROR_AMC_PIPENODE_ALLOC_FAILURE           = 2;
    int ERROR_AMC_H264_DISABLED                    = 3;
    int ERROR_AMC_NEITHER_H264_NOR_HEVC            = 4;
    int ERROR_AMC_SDL_CREATE_COND_FAILURE          = 5;
    int ERROR_AMC_CONVERT_BUFFER_ALLOC_FAILURE     = 6;
    int ERROR_AMC_CONVERT_SPS_PPS_FAILURE          = 7;
    int ERROR_AMC_NO_SUITABLE_CODEC_FOUND          = 8;
    int ERROR_AMC_CREATE_CODEC_FAILURE             = 9;
    int ERROR_AMC_RECREATE_CODEC_FAILURE           = 10;
    int ERROR_AMC_CONFIGURE_CODEC_FAILURE          = 11;
    int ERROR_AMC_START_CODEC_FAILURE              = 12;
    int ERROR_AMC_RECONFIGURE_CODEC_FAILURE        = 13;
    int ERROR_AMC_HEVC_DISABLED                    = 101;
    int ERROR_AMC_CONVERT_HEVC_NAL_FAILURE         = 102;
    int ERROR_AMC_NO_HEVC_CODEC_FOUND              = 103;
    int ERROR_AMC_RECONFIGURE_HEVC_CODEC_FAILURE   = 104;


    /**
     * The explicit public static final modifiers add nothing in an interface. Encryption types
     * 30000 to 30002 share their values with MGEVENT_STUCK_CLIENT_SLOWBANDWIDTH, NOCONNECTION and
     * M3U8_NOT_UPDATE below, and 30002 also with MEDIA_INFO_BG_FRAMES_DOWNLOADED.
     */
    public static final int ENCRYPT_HLS = 30000;
    public static final int ENCRYPT_HLS_CHINA_DRM = 30001;
    public static final int ENCRYPT_HLS_MG_DRM = 30002;

    /**
     * Stuck events run without gaps from 30000 to 30012, thirteen values in all.
     */
    public static final int MGEVENT_STUCK_CLIENT_SLOWBANDWIDTH = 30000;
    public static final int MGEVENT_STUCK_CLIENT_NOCONNECTION = 30001;
    public static final int MGEVENT_STUCK_M3U8_NOT_UPDATE = 30002;
    public static final int MGEVENT_STUCK_PLANTFORM_ERROR = 30003;
    public static final int MGEVENT_STUCK_VOD_SEEK = 30004;
    public static final int MGEVENT_STUCK_HLS_CHANGE_QUALITY = 30005;
    public static final int MGEVENT_STUCK_START_PLAY = 30006;
    public static final int MGEVENT_STUCK_VOD_BUTNO_ENDLIST = 30007;
    public static final int MGEVENT_STUCK_RESUME_PLAY = 30008;
    public static final int MGEVENT_STUCK_TS_NOT_UPDATE = 30009;
    public static final int MGEVENT_STUCK_AUDIO_SWITCH = 30010;
    public static final int MGEVENT_STUCK_LOCALFILE_MAY_CORRUPTION = 30011;//本地文件可能损坏
    public static final int MGEVENT_STUCK_DOLBY_SWITCH = 30012;

    // 流量统计
    public static final int MGEVENT_TRAFFIC_STATISTICS = 27000000; // 流量统计
    /**
     * Besides the 27000000 statistics code, the traffic keys run without gaps from 27000010 to
     * 27000019. No constant uses 27000001 to 27000009.
     */
    public static final int MGEVENT_TRAFFIC_SESSIONID = 27000010;  // 会话ID
    public static final int MGEVENT_TRAFFIC_SUD_SESSIONID = 27000011; //提供给SUD的sessionId
    public static final int MGEVENT_TRAFFIC_DATAUSUAGE = 27000012; //数据流量
    public static final int MGEVENT_TRAFFIC_BEGINTIME = 27000013; // 开始时间ms
    public static final int MGEVENT_TRAFFIC_ENDTIME = 27000014;  //播放结束时间
    public static final int MGEVENT_TRAFFIC_NETTYPE = 27000015;  //流量网络类型
    public static final int MGEVENT_TRAFFIC_PLAYDUR = 27000016;  //播放时长
    public static final int MGEVENT_TRAFFIC_HOSTIP = 27000017;  //调度最终获得的服务器IP
    public static final int MGEVENT_TRAFFIC_ACTION = 27000018;  //执行动作，空是误报，http是首次播放
    public static final int MGEVENT_TRAFFIC_RENDITION_TYPE = 27000019; //放首次播放的码率，1=最高；2=最流畅；3=中间，空=首次正常无卡

    // 播放器特性列表
    public static final int MG_FEATURELIST_CONFIG_DOLBY = 0x00000001;
    /**
     * Each feature flag is a distinct power of two, from 0x1 to 0x20, using bits 0 to 5. Flags can
     * be combined with | and tested with &: DOLBY | CHINA_DRM is 0x09, and 0x09 & MG_DRM (0x10) is
     * 0, so MG_DRM is not set.
     */
    public static final int MG_FEATURELIST_CONFIG_PW = 0x00000002;
    public static final int MG_FEATURELIST_CONFIG_OPENH264 = 0x00000004;
    public static final int MG_FEATURELIST_CONFIG_CHINA_DRM = 0x00000008;
    public static final int MG_FEATURELIST_CONFIG_MG_DRM = 0x00000010;
    public static final int MG_FEATURELIST_CONFIG_ANALITICS = 0x00000020;

    /**
     * The Dolby values are plain ints, not indices. Dialog enhancement uses 0 for off, 1 for
     * default, 6 for medium and 12 for high, so the steps are uneven. DEFAULT (1) equals DAP_ON
     * and ENDP_STEREO_SPEAKER, so these can only be told apart by the setting they are given to.
     */
    public static final int DLB_DECODE_DAP_OFF = 0;
    public static final int DLB_DECODE_DAP_ON = 1;
    public static final int DLB_DECODE_DIALOG_ENHANCEMENT_DEFAULT = 1;
    public static final int DLB_DECODE_DIALOG_ENHANCEMENT_MEDIUM = 6;
    public static final int DLB_DECODE_DIALOG_ENHANCEMENT_HIGH = 12;
    public static final int DLB_DECODE_DIALOG_ENHANCEMENT_OFF = 0;
    public static final int DLB_DECODE_ENDP_STEREO_SPEAKER = 1;
    public static final int DLB_DECODE_ENDP_STEREO_HEADPHONE = 2;

    // CDN缓存状态码
    public static final int kCdnCacheStatusUnknown = 0;
    /**
     * Cache status 0 means unknown, so an int that has never been set reads as unknown rather than
     * as a miss.
     */
    public static final int kCdnCacheStatusMiss = 1;
    public static final int kCdnCacheStatusHit = 2;
    public static final int kCdnCacheStatusMemHit = 3;

    // 播放器能力类型
    public static final int DOLBY = 10000;
    /**
     * Each capability family has a base that is a multiple of 10000, and its members count up from
     * base+1. DOLBY is 10000 with members 10001 to 10003; FORMATS is 40000 with 40001 to 40005;
     * CODEC is 50000 with 50001 to 50004; HWDECODER is 80000 with 80001 and 80002. Integer
     * division maps a member to its base: 40003 / 10000 * 10000 is 40000, and CODEC_AUDIO_VIVID
     * 51000 maps to 50000.
     */
    public static final int DOLBY_DIALOG_ENHANCER = 10001;
    public static final int DOLBY_SURROUND = 10002;
    public static final int DOLBY_MULTIPLEXED_STREAMS = 10003;
    public static final int FFT = 20000;
    public static final int FORMATS = 40000;
    public static final int FORMATS_AAC = 40001;
    public static final int FORMATS_AC3 = 40002;
    public static final int FORMATS_FLV = 40003;
    public static final int FORMATS_HLS = 40004;
    public static final int FORMATS_MP4 = 40005;
    public static final int CODEC = 50000;
    public static final int CODEC_H264 = 50001;
    public static final int CODEC_H265 = 50002;
    public static final int CODEC_AAC = 50003;
    public static final int CODEC_AC3 = 50004;
    public static final int CODEC_AUDIO_VIVID = 51000;
    public static final int HWDECODER = 80000;
    public static final int HWDECODER_H264 = 80001;
    public static final int HWDECODER_H265 = 80002;


    // HDR 相关类型
    public static final int FORMATS_HDRTYPE_SDR = 41000;
    /**
     * HDR types use 41000 and above, so by the integer-division rule above they fall into the
     * FORMATS family at 40000. DOLBY_VISION jumps to 41010 and VIVID to 41020.
     */
    public static final int FORMATS_HDRTYPE_HLG = 41001;
    public static final int FORMATS_HDRTYPE_HDR10 = 41002;
    public static final int FORMATS_HDRTYPE_HDR10_PLUS = 41003;
    public static final int FORMATS_HDRTYPE_DOLBY_VISION = 41010;
    public static final int FORMATS_HDRTYPE_VIVID = 41020;
    /**
     * CUVA has the same value as VIVID (41020). The two cannot be told apart, and they cannot both
     * be case labels in one switch.
     */
    public static final int FORMATS_HDRTYPE_CUVA = 41020;

    /**
     * Track selection is declared in two shapes. setTypeSelected here and selectTrack further down
     * both take a type and a stream index and return an int, while deselectTrack takes a single
     * track index and returns a boolean. The meaning of the int results depends on the
     * implementation.
     */
    int setTypeSelected(int type_index, int stream_index);
    boolean deselectTrack(int trackIndex);
    /**
     * getVideoSarNum and getVideoSarDen return two separate ints. If a caller divides one by the
     * other, Java int division truncates (4 / 3 gives 1) and a zero second value throws
     * ArithmeticException. Converting to float first gives about 1.333 for 4 and 3.
     */
    int getVideoSarNum();

    int getVideoSarDen();

    void setPlayerEventLisenter(IMGPlayerListener listener);
    void setPlayerManagerListener(PlayerManagerListener listener);
    /**
     * pause, pauseDownload, stop, seekTo, prepareAsync, start and switchQuality declare
     * IllegalStateException. That exception is unchecked, so the throws clause documents the case
     * but does not force callers to catch it.
     */
    void pause() throws IllegalStateException;

    void pauseDownload() throws IllegalStateException;

    void stop() throws IllegalStateException;

    /**
     * The seekTo parameter is named msec, while setSeekAtStart and setSeekAtStartToF take a long
     * named sec. Mixing them up scales a position by 1000: 90 seconds is 90000 when passed as
     * msec.
     */
    void seekTo(long msec) throws IllegalStateException;

    long getCurrentPosition();

    long getCurrentPTS();

    long getDuration();

    void setStreamInfo(MGStreamInfo info);

    void release();

    void reset();

    void setVolume(float leftVolume, float rightVolume);

    int getAudioSession();

    void setAudioStreamType(int streamtype);

    void setLooping(boolean looping);

    boolean isLooping();

    void setFlvProbeSize(int probeSize);

    void setDispStartNo(int startNo);

    void setDispStopNo(int stopNo);

    boolean setNewGSLBUrl(String url);

    void setSeekAtStart(long sec);

    void setSeekAtStartToF(long sec);

    void setLiveSeek(boolean enable);

    void setRtmpLowLatencyEnable(boolean enable);

    void setAudioRenderDataCallbackEnable(boolean enable);

    void setMutePlay(boolean mute);

    /**
     * The rate is set as a float and reported through a boolean result rather than an exception.
     * The matching getters, getPlaybackRate and getMaxPlaybackRate, are declared near the end.
     */
    boolean setPlaybackRate(float playbackRate);

    void setLivePlaySeekable(boolean enable);

    /**
     * setDecodeAsync and setSurfaceIsReady take ints rather than booleans, so any int value
     * compiles; which values are accepted depends on the implementation.
     */
    void setDecodeAsync(int nDecodeAsync);

    void setBandWidthCaclFreq(int duration, int tcpbuflimit);

    void redirectHostSet(Map<String, String> hosts);

    void setPlayDurationPeriod(int periodSec);

    void setRendererPause(boolean isPause);

    Bundle getStatisticsPeriodDownloadInfos();

    void setSurfaceIsReady(int isReady);

    void setSurface(Surface surface);

    void renderViewType(int viewType);

    void setBrightness(Context context, float brightness);

    /**
     * The mode is one of the three MGChangeQualityMode constants declared below, while
     * switchQuality takes a target URL and a position and returns an int.
     */
    void playQuality(String ip, MGChangeQualityMode mode);

    int switchQuality(String targeturl, long playPosition) throws IllegalStateException;

    int switchSubtitle(int fromId, int toId);

    int getCurrentSeq();

    /**
     * Recording is a start/stop pair. Only startRecording returns a result; stopRecording returns
     * nothing.
     */
    int startRecording(String FileUrl);

    void stopRecording();

    void sendBmpDataToNative(int pixel, int stride, int[] byteBuffer);

    void addSQMParameter(Map<String, String> params);

    /**
     * The parameter is a raw Map, unlike the typed Map<String, String> of addSQMParameter and
     * redirectHostSet. Any map compiles here, without a compile-time check of key or value types.
     */
    int sendAppMapToEvent(Map params);

    String getDataSource();
    String playerSupportMethods();

    void setOverlayFormatOpenGL();
    /**
     * There are four setDataSource overloads. This one and the String overload declare IOException
     * and SecurityException; the FileDescriptor overload declares IOException but not
     * SecurityException; the IMediaDataSource overload declares nothing. IOException is checked,
     * so callers of the first three must catch or declare it. A call such as setDataSource(null)
     * does not compile, because the FileDescriptor, IMediaDataSource and String overloads are
     * equally specific for a null literal.
     */
    void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;
    void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException;
    void setDataSource(IMediaDataSource mediaDataSource);
    /**
     * openDolby takes a path string and closeDolby takes no argument. setDolbyOutputWave also
     * takes its setting as a String.
     */
    void openDolby(String sdkpath);
    void closeDolby();
    void setDolbyOutputWave(String wave);

    void prepareAsync() throws IllegalStateException;

    void start() throws IllegalStateException;

    boolean isPlaying();

    boolean isSwitchingAudioTrack();

    int getVideoWidth();

    int getVideoHeight();

    int getFmtBit();

    /**
     * This String overload is declared apart from the other three but belongs to the same overload
     * set, so the null ambiguity described above includes it.
     */
    void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;


    /**
     * Each constant stores an explicit int that getValue returns. MG_SWITCH_AUTO is 0,
     * MG_SWITCH_PROGRESS 1 and MG_SWITCH_INSTANT 2.
     */
    enum MGChangeQualityMode {
        MG_SWITCH_AUTO(0),
        MG_SWITCH_PROGRESS(1),
        MG_SWITCH_INSTANT(2);

        /**
         * The field is not declared final, but in the code shown only the constructor assigns it,
         * so each constant keeps the number it was declared with.
         */
        private int value;

        /**
         * Enum constructors are implicitly private, so only the three constants above create
         * instances.
         */
        MGChangeQualityMode(int val) {
            value = val;
        }
        /**
         * The number returned here currently equals ordinal(). Reordering the constants changes
         * ordinal() but not getValue(): with MG_SWITCH_INSTANT moved first, its ordinal would be 0
         * while getValue still returns 2.
         */
        public int getValue(){
            return value;
        }
    }

    float getNetQuality();
    void setBackGround(boolean isback);


    /**
     * The end reasons run without gaps from 0 to 5. RECOVERY is 0, so an int that has never been
     * set reads as recovery.
     */
    public static final int AVDIFF_END_REASON_RECOVERY     = 0;
    public static final int AVDIFF_END_REASON_VARIANTSPEED = 1;
    public static final int AVDIFF_END_REASON_SEEK         = 2;
    public static final int AVDIFF_END_REASON_CHANGEQUILATY= 3;
    public static final int AVDIFF_END_REASON_TIMESHIFT    = 4;
    public static final int AVDIFF_END_REASON_EOF_USERCANCEL=5;

     void addUserOperationToSqm(int nOperation,int nOperationMode,long operationValue);

     Bundle getDebugInfos();
     int getVideoBitrate();
     int getAudioBitrate();


    public static final int TIME_SHIFT =                    60000;                          //时移
    /**
     * These values are built from TIME_SHIFT: TRANSPROTOCOL is 60000 + 10000 = 70000, HTTP is
     * 70001 and RTMP is 70002, even though RTMP is declared first. Changing TIME_SHIFT to 61000
     * would move all three, giving 71000, 71001 and 71002. The values remain compile-time
     * constants because they are built only from other constants.
     */
    public static final int TRANSPROTOCOL =                 TIME_SHIFT + 10000;             //传输协议
    public static final int TRANSPROTOCOLRTMP =             TRANSPROTOCOL + 2;              // RTMP

    public static final int TRANSPROTOCOL_HTTP =            TRANSPROTOCOL + 1;              // http

    /**
     * VR video follows the family scheme of the capability types: 90000 as the base and 90001 as
     * its one member.
     */
    public static final int VRVIDEO =                       90000;
    public static final int VRVIDEO_360 =                   90001;

    // 时移相关
    long getLiveLatencyTime() ;


    /**
     * Each Dolby setter here, and mixAudioTracks, declares MGIllegalArgumentException, the
     * exception type nested in MGException that is imported at the top.
     */
    void setDolbyAssociatedIndex(int track) throws MGIllegalArgumentException;
    void setDolbyMainIndex(int track) throws MGIllegalArgumentException;
    void setDolbyMainAssoPref(int flag) throws MGIllegalArgumentException;
    void setDolbyDialogEnhancementGain(int level) throws MGIllegalArgumentException;
    void setDolbyDapOnoff(int nOnoff) throws MGIllegalArgumentException;
    void setDolbyMixerSwitch(int status) throws MGIllegalArgumentException;
    void setDolbyEndpoint(int endpoint) throws MGIllegalArgumentException;
    void mixAudioTracks(int associndex, int mainindex, int status) throws MGIllegalArgumentException;

    boolean isPlayable();
    void setDrmKeyPath(String licenseAcquisitionUrl, int type);

    boolean isDRM2Program();

    boolean isUsingDolbyCodec();

    ITrackInfo[] getAudioTracks();

    ITrackInfo [] getVideoTracks();

    ITrackInfo[] getSubtitleTracks();

    /**
     * selectTrack and getSelectedTrack form a pair keyed by the same int type; selectTrack also
     * takes a stream index, and both return an int.
     */
    int selectTrack(int type, int stream_index);

    int getSelectedTrack(int type);

    int getTrackInfoType();

    Bitmap getCurrentSnapshot(int width, int height);

    Bundle getSnapshotInfo(int index);

    Bundle getCurrentMediaInfo();

    void setMaxBufferDurSec(int nSec);

    int getFirstVideoRenderTime();

    void enableAccurateSeek(boolean enable);

    long getVideoCachedDuration();

    long getAudioCachedDuration();

    int getBufferingPercentage();

    int getDownloadSpeed();

    /**
     * The frame counters getFrameDropped, getRenderFrame and getDecodeFrame return long, while the
     * frame-rate getters getDecoderFPS and getDisplayFPS return float.
     */
    long getFrameDropped();

    long getRenderFrame();

    float getDecoderFPS();

    float getDisplayFPS();

    String getPlayerID();

    String getVideoResolution();

    float getWatchedDur();

    /**
     * 获取播放器竞争版权的结果
     *
     * @param reason ProtectionError type int
     * @return 竞争版权的结果
     */
    int getOperationResultFromSwitchReason(int reason);

    /**
     * 获取缓冲剩余字节数
     */
    long getBufferUsedSize();

    /**
     * 获取缓冲还可写入字节数
     */
    long getBufferAvailSize();

    /**
     * 获取播放可播放的时长
     */
    long getBufferAvailMSec();
    long getBufferTotalSize();

    /**
     * 判断是否播放为杜比双音轨源
     */
    boolean isMultiAudioDolby();

    Bundle getTrafficDataStat(boolean resetAll);
    /**
     * Both rate getters return float, the same type setPlaybackRate accepts, so a value read here
     * can be passed back unchanged.
     */
    float getPlaybackRate();
    float getMaxPlaybackRate();

    double getAVq2dBaseTime();
    float getAVDiff();

    /**
     * getDecodeFrame returns long, like the other frame counters, and has no parameters.
     */
    long getDecodeFrame();
}
