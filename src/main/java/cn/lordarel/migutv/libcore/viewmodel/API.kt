/*
 * Holds the hosts and request paths that the app's network code combines into URLs. Domain keeps
 * one mutable host string per service, chosen by matching AppConfig.API_ENVIRONMENT (and, for
 * CONFIG_CENTER, AppConfig.CONFIG_ENVIRONMENT) against the test, gray and release names. Any other
 * value falls through to the release hosts. The companion's init block fills every host the first
 * time the companion is touched, and initAppHost later recomputes them with the same branches, so
 * the two blocks have to be edited together. Url holds fixed path strings and a list of origins
 * only: it keeps no state and never reads the environment.
 */
package cn.lordarel.migutv.libcore.viewmodel

import cn.lordarel.migutv.libcore.AppConfig

/**
 * API has no members of its own beyond the two nested classes, so it only groups them; callers
 * reach everything as API.Domain.X or API.Url.X without creating an API instance.
 */
class API {
    /**
     * All hosts live in the companion object, so every caller in the process shares one set of
     * values, and a reassignment made by initAppHost is what every later read sees.
     */
    class Domain {
        /**
         * Companion members are reached through the class name, as in API.Domain.VOT, so no Domain
         * instance is ever needed to read a host.
         */
        companion object {
            /**
             * Declared lateinit but assigned in the init block below, which runs when the
             * companion is first initialized, so a read from Kotlin finds it set; a lateinit read
             * before any assignment would throw UninitializedPropertyAccessException.
             */
            lateinit var TSG_LOGIN: String


            lateinit var SETTING_MESSAGE: String
            lateinit var VMS_SC: String
            lateinit var APP_SC: String
            lateinit var DISPLAY_SC: String
            lateinit var DISPLAY_SC_PREVIEW: String
            lateinit var PROGRAM_SC: String
            lateinit var COMMON_SC: String
            lateinit var DISPLAY: String
            lateinit var DISPLAY_H5_SC: String
            lateinit var VMESH: String
            lateinit var PLAY_URL: String
            lateinit var VIP_URL: String
            lateinit var VOT: String
            lateinit var RECORDS_HC_SERVER_MIDS: String
            lateinit var RECORDS_HC_ADV: String
            lateinit var TIPS: String
            lateinit var TSG_SEARCH_FILTER: String
            lateinit var FOLLOW: String
            lateinit var FOLLOW_DN: String
            lateinit var PORTAL_DN: String
            lateinit var MARKET_TASK_PORT: String
            lateinit var PROVINCE_INFO: String
            /**
             * The only host keyed on AppConfig.CONFIG_ENVIRONMENT instead of API_ENVIRONMENT, so
             * the config host can point at test while every other host stays on release, or the
             * reverse.
             */
            lateinit var CONFIG_CENTER: String
            //首页地址
            lateinit var HOME: String

            /**
             * Recomputes the hosts from AppConfig's current values. Calling it after those values
             * change is the only way shown here to refresh the hosts. It reassigns every field
             * except DISPLAY_H5_SC, which keeps the value init chose. A field
             * added here but not to init stays unset until this is called.
             */
            fun initAppHost() {
                // Only a TEST value changes this host: RELEASE, GRAY and any other value all land
                // on the same login host, because there is no gray branch and the RELEASE branch
                // matches the else branch.
                TSG_LOGIN = if (AppConfig.API_ENVIRONMENT == "API_ENVIRONMENT_TEST") {
                    "http://203.0.113.10:23280"
                } else if (AppConfig.API_ENVIRONMENT == "API_ENVIRONMENT_RELEASE") {
                    "https://login.tvapp.example"
                } else {
                    "https://login.tvapp.example"
                }
                // Branches compare with exact, case-sensitive string equality; for example
                // "API_ENVIRONMENT_GRAY" picks the first branch, while "api_environment_gray"
                // falls to else and gets the release host. Gray here goes to its own address, not
                // the shared gray host that VMS_SC through VOT use.
                SETTING_MESSAGE = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "http://10.186.202.98:80"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:23280"
                    }
                    else -> {
                        "http://settings.tvapp.example"
                    }
                }
                // From here on many fields follow one pattern: gray maps to a shared gray host,
                // test to a shared test host and port, and release to a per-service host, so in
                // gray or test many of these fields hold identical strings.
                VMS_SC = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://match-svc.tvcdn.example"
                    }
                }
                // Its release host starts with the same leading label as FOLLOW's release host but
                // sits under a different domain, so the two fields are not interchangeable in
                // release even though they match in gray and test.
                APP_SC = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://app-svc.tvcdn.example"
                    }
                }

                DISPLAY_SC = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://display-svc.tvcdn.example"
                    }
                }
                // Gray and test give the same host as DISPLAY_SC, so only the release branch
                // separates this preview host from the regular display host.
                DISPLAY_SC_PREVIEW = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://display-nocache.tvapp.example"
                    }
                }
                PROGRAM_SC = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://program-svc.tvcdn.example"
                    }
                }
                COMMON_SC = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://common-svc.tvcdn.example"
                    }
                }
                // Its release host is also the release host of TIPS and CONFIG_CENTER, so in
                // release those three share one origin and differ only in the paths callers add.
                DISPLAY = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://display.tvcdn.example"
                    }
                }
                VMESH = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://mesh.tvcdn.example"
                    }
                }
                // Test uses a different port on the test host from the one the service hosts above
                // share. VIP_URL below yields exactly the same string as this field in every
                // environment.
                PLAY_URL = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:80"
                    }
                    else -> {
                        "https://play.tvcdn.example"
                    }
                }

                // The RELEASE branch and else return the same host, so a new environment name
                // added without its own branch here also gets the release host.
                VIP_URL = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:80"
                    }
                    "API_ENVIRONMENT_RELEASE" -> {
                        "https://play.tvcdn.example"
                    }
                    else -> {
                        "https://play.tvcdn.example"
                    }
                }

                // The release host here is shared with RECORDS_HC_SERVER_MIDS, RECORDS_HC_ADV,
                // PORTAL_DN, MARKET_TASK_PORT, PROVINCE_INFO and FOLLOW_DN, seven fields in all.
                VOT = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }

                RECORDS_HC_SERVER_MIDS = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "http://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }
                // Gray goes to the gray host under the CDN domain (also used by PORTAL_DN,
                // MARKET_TASK_PORT and PROVINCE_INFO), not the app-domain gray host of VMS_SC
                // through VOT; test uses the port that PORTAL_DN and FOLLOW_DN also use.
                RECORDS_HC_ADV = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvcdn.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:23380"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }
                TIPS = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://display.tvcdn.example"
                    }
                }

                // No gray branch: in gray this takes the release search host. Test points to a
                // second test machine, not the one the other hosts share.
                TSG_SEARCH_FILTER = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.30:8080"
                    }
                    "API_ENVIRONMENT_RELEASE" -> {
                        "https://search.tvapp.example"
                    }
                    else -> {
                        "https://search.tvapp.example"
                    }
                }

                // Gray and test match APP_SC; only the release branch differs, as noted at APP_SC.
                FOLLOW = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {

                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://app-svc.tvapp.example"
                    }
                }
                PORTAL_DN = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvcdn.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:23380"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }
                MARKET_TASK_PORT = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvcdn.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }
                // The test host carries no port, so requests to it use the scheme's default port.
                PROVINCE_INFO = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvcdn.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }
                // Only "API_ENVIRONMENT_TEST" is checked here, and against CONFIG_ENVIRONMENT, so
                // a gray config environment gets the release host.
                CONFIG_CENTER = when (AppConfig.CONFIG_ENVIRONMENT) {
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:80"
                    }
                    else -> {
                        "https://display.tvcdn.example"
                    }
                }
                // Assigned after CONFIG_CENTER here but after FOLLOW in init; the order has no
                // effect because no host is built from another field.
                FOLLOW_DN = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:23380"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }
                //首页地址
                HOME = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:11183"
                    }
                    else -> {
                        "https://home.tvportal.example:28085"
                    }
                }
            }

            /**
             * Runs once, when Domain's companion is first initialized, and reads AppConfig at that
             * moment. If the environment values in AppConfig change later, the hosts keep the old
             * choice until initAppHost runs. When initAppHost is the first thing called on Domain,
             * this block still runs first, and its values are then overwritten by the same logic.
             */
            init {
                // Each assignment here mirrors the one in initAppHost. Changing one copy without
                // the other makes a host depend on whether initAppHost has been called, so the two
                // must stay in step.
                TSG_LOGIN = if (AppConfig.API_ENVIRONMENT == "API_ENVIRONMENT_TEST") {
                    "http://203.0.113.10:23280"
                } else if (AppConfig.API_ENVIRONMENT == "API_ENVIRONMENT_RELEASE") {
                    "https://login.tvapp.example"
                } else {
                    "https://login.tvapp.example"
                }
                SETTING_MESSAGE = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "http://10.186.202.98:80"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:23280"
                    }
                    else -> {
                        "http://settings.tvapp.example"
                    }
                }
                VMS_SC = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://match-svc.tvcdn.example"
                    }
                }
                APP_SC = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://app-svc.tvcdn.example"
                    }
                }
                DISPLAY_SC = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://display-svc.tvcdn.example"
                    }
                }
                DISPLAY_SC_PREVIEW = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://display-nocache.tvapp.example"
                    }
                }
                PROGRAM_SC = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://program-svc.tvcdn.example"
                    }
                }
                COMMON_SC = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://common-svc.tvcdn.example"
                    }
                }
                DISPLAY = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://display.tvcdn.example"
                    }
                }
                // Every branch returns the same host, so this field is identical in gray, test,
                // release and any other environment.
                DISPLAY_H5_SC = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://display-h5-svc.tvcdn.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "https://display-h5-svc.tvcdn.example"
                    }
                    else -> {
                        "https://display-h5-svc.tvcdn.example"
                    }
                }
                VMESH = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://mesh.tvcdn.example"
                    }
                }
                PLAY_URL = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:80"
                    }
                    else -> {
                        "https://play.tvcdn.example"
                    }
                }

                VIP_URL = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:80"
                    }
                    "API_ENVIRONMENT_RELEASE" -> {
                        "https://play.tvcdn.example"
                    }
                    else -> {
                        "https://play.tvcdn.example"
                    }
                }

                VOT = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }

                RECORDS_HC_SERVER_MIDS = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "http://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }
                RECORDS_HC_ADV = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvcdn.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:23380"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }
                TIPS = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://display.tvcdn.example"
                    }
                }

                TSG_SEARCH_FILTER = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.30:8080"
                    }
                    "API_ENVIRONMENT_RELEASE" -> {
                        "https://search.tvapp.example"
                    }
                    else -> {
                        "https://search.tvapp.example"
                    }
                }

                FOLLOW = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {

                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://app-svc.tvapp.example"
                    }
                }

                // initAppHost also sets FOLLOW_DN, as it also does
                // HOME.
                FOLLOW_DN = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvapp.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:23380"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }
                PORTAL_DN = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvcdn.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:23380"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }
                MARKET_TASK_PORT = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvcdn.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:35780"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }
                // Gray and release here use the CDN-domain hosts, and test omits a port, as in the
                // copy in initAppHost.
                PROVINCE_INFO = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_GRAY" -> {
                        "https://gray.tvcdn.example"
                    }
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10"
                    }
                    else -> {
                        "https://v.tvcdn.example"
                    }
                }
                // HOME, set just below, is the only default host here with an explicit port. Like
                // FOLLOW_DN, it is also set in initAppHost.
                CONFIG_CENTER = when (AppConfig.CONFIG_ENVIRONMENT) {
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:80"
                    }
                    else -> {
                        "https://display.tvcdn.example"
                    }
                }
                //首页地址
                HOME = when (AppConfig.API_ENVIRONMENT) {
                    "API_ENVIRONMENT_TEST" -> {
                        "http://203.0.113.10:11183"
                    }
                    else -> {
                        "https://home.tvportal.example:28085"
                    }
                }
            }
        }
    }

    /**
     * Apart from pageJSUrls, every entry is a path with no scheme or host, so a request URL comes
     * from pairing a path with a host from Domain. Entries declared const val are compile-time
     * constants, inlined where they are used and allowed in annotation arguments; plain val
     * entries are read from the companion at run time.
     */
    class Url {
        companion object {

            /**
             * Same string as search_filter_tsg. They are separate fields, so editing one leaves
             * the other unchanged.
             */
            val search = "/msj/search"


            /**
             * Ends with a slash, so any text appended to it becomes a new path segment; the same
             * holds for every other entry here that ends in a slash, such as majorMatcCalendar,
             * majorMatchInfo and app_version_check.
             */
            val majorMatcSubentry = "/oes-sport-static/300/comprehensiveevents/basicdata/"
            val majorMatcCalendar = "/oes-sport-static/300/comprehensiveevents/calendar/"
            const val majorMatchInfo = "/vms-worldcup/v1/olympic/project/match-list/"
            /**
             * Differs from majorMatchInfo only by the videox/staticcache segments;
             * majorVideoxNationMatchListInfo follows the same shape with nation in place of
             * project.
             */
            const val majorVideoxMatchListInfo = "/vms-worldcup/videox/staticcache/v1/olympic/project/match-list/"
            const val majorVideoxNationMatchListInfo = "/vms-worldcup/videox/staticcache/v1/olympic/nation/match-list/"
            val search_filter_tsg = "/msj/search"
            val appointmentList = "/private/uic_new/getSubscribeList"
            val addAppointment = "/private/uic_new/subscribe/v2/addSubscribe"
            val addDemandAppointment = "/private/uic_new/add-subscribe"
            val delAppointment = "/private/uic_new/del-subscribe"
            val delAllAppointment = "/private/uic_new/del-subscribeList"
            /**
             * A separate path from delAppointment and delAllAppointment, so the v2 cancel route
             * and the older delete routes can change independently.
             */
            val cancelAppointment = "/private/uic_new/subscribe/v2/cancelSubscribe"
            val appointmentStatus = "/private/uic_new/subscribe-status"
            val appointmentCount = "/private/uic_new/subscribe-num"
            val appointmentListDemand = "/private/uic_new/subscribe/v2/subscribeListDemand"
            val followTeamList = "/private/uic_new/getFollowList"
            val followPlayerList = "/private/uic_new/getFollowPlayerList"
            /**
             * Same path as followPlayerInfo, which is a plain val. The two are separate
             * declarations, so changing one does not change the other.
             */
            const val playerDetailProfile =
                "/vms-match/v1/staticcache/basic/player-info"
            const val playerDetailTab = "/vms-match/player/v1/tab-info"
            val followPlayerInfo = "/vms-match/v1/staticcache/basic/player-info"
            val addFollowTeam = "/private/uic_new/addfollowTeam"
            val addFollowPlayer = "/private/uic_new/addFollowPlayer"
            val cancelFollowTeam = "/private/uic_new/cancelFollowTeam"
            val cancelFollowPlayer = "/private/uic_new/cancelFollowPlayer"
            val teamIsFollow = "/private/uic_new/getFollowListWhetherConcerned"
            val playerIsFollow = "/private/uic_new/getPlayerWhetherFollowed"
            /**
             * Holds full origins rather than paths, mixing http and https. listOf returns a
             * read-only List, so entries can only be changed by editing this declaration.
             */
            val pageJSUrls = listOf(
                "https://h5.tvcdn.example",
                "http://203.0.113.11",
                "http://m.tvapp.example",
                "https://m.tvapp.example",
                "https://www.tvapp.example"
            )

            const val STATIC_CACHE = "/app-management/videox/staticcache/v1/softHardware/businessAbility/"
            /**
             * Has no leading slash, unlike most paths here. No Domain host ends with a slash, so
             * plain string concatenation of a host and this path would join them with no
             * separator. accountInfos, balanceInfo and recordHistoryListMids are the same.
             */
            const val URL_V3_MEMBER_IDENTITY_WALL_PAGE = "ability/v3/member/identityWall"

            const val app_version_check = "/app-management/v2/staticcache/check/"

            const val v7SendEvent = "/task/v7/event-report"
            const val home_navigation =
                "/app-management/v4/staticcache/navigation-list/"

            const val qr_status_migu = "/login/client/qrStatusMigu"
            const val tsg_login_token_refresh =
                "/login/token_refresh_migu_plus"

            // 全局配置
            const val gray_info = "/mrule/v1/gray-info"
            const val cdn_settings_config =
                "/app-management/v1/staticcache/settings/"
            /**
             * Unlike cdn_settings_config, which ends in a slash, this path ends in a fixed final
             * segment and goes through settings-type rather than settings.
             */
            const val app_global2 =
                "/app-management/v1/staticcache/settings-type/lordarelTV/GLOBAL"

            // 二维码登录
            const val login_migutokenforencrypt = "/login/migutokenforencrypt"

            // 省份信息
            const val province_info = "/mrule/flow-service/province/code?areaName="

            // 首页数据处理&展示
            const val tips = "/display/v3/staticcache/tip/tipConfig//miguvideoTV"

            const val display_v3 = "/display/v3/static/"

            /**
             * Differs from display_v3 only by the nocache suffix on the first segment; both end in
             * a slash.
             */
            const val display_v3_preview = "/display-nocache/v3/static/"

            // 个人中心
            // 账户信息
            const val accountInfos = "account/v1/account-infos"

            // 余额
            const val balanceInfo = "account/v1/balance-info"

            // 记录相关
            const val recordHistoryAdd =
                "/private/uic_new/addPlayHistory" // 观看历史添加

            /**
             * recordCollectAdd, recordCollectDelete and recordCollectVertify share the
             * private/uic_new prefix with the history and follow paths, so a change to that prefix
             * must be repeated across all of them.
             */
            const val recordCollectAdd =
                "/private/uic_new/addCollection" // 收藏添加
            const val recordCollectDelete = "/private/uic_new/deleteCollection" // 收藏删除
            const val recordCollectVertify = "/private/uic_new/isCollection" // 收藏校验

            // 内容相关
            const val content_info_v3 =
                "/program/v3/cont/content-info/"

            // 运营向数据
            const val pluginsInfo = "/app-management/v2/staticcache/plugins/check/"
            /**
             * Unlike most paths in this group, the findOne entries and recordHistoryDelete do not
             * end in a slash, so nothing appended to them forms a new segment.
             */
            const val findOneHistory =
                "/private/uic_new/findOnePlayHistoryWithParams" // 查询单个播放历史记录
            const val findOneCollect =
                "/private/uic_new/findOneCollectionWithParams" // 查询单个收藏记录
            const val marketing_precheck =
                "/mactivity/v2/validate/preCheck/" //立即签到前置检查
            const val marketing_signin =
                "/mactivity/v3/login/action/" //签到
            const val marketing_signin_accrue =
                "/mactivity/v2/queryAction/userDiscreteSignDetailInfo/" //查询用户累计签到详情
            const val marketing_signin_continuous =
                "/mactivity/v2/queryAction/getSeriesCheckInInfo/" //查询用户连续签到详情
            /**
             * Same path as marketing_signin, so the path alone does not tell the two calls apart.
             */
            const val marketing_attend =
                "/mactivity/v3/login/action/" //实时查询是否参与该活动
            /**
             * Ends without a slash, unlike the other marketing entries above it.
             */
            const val marketing_userwares =
                "/mactivity/v2/queryAction/userWares" //查询用户获取到的权益信息

            /**
             * Ends with a slash, like vod_related_recommend_v1 and barrageQuery below.
             */
            const val user_info = "/user/v1/user-info/"
            const val play_url =
                ""

            const val vod_related_recommend_v1 = "/recommend/search/v1/recommend-tv-related/"

            // 直播类
            const val barrageQuery = "/live_barrage/barrage/list/"
            /**
             * Equals cdn_settings_config followed by two more segments, but written out in full
             * rather than built from it, so a change to that prefix must be repeated here.
             */
            const val pageIdOnline = "/app-management/v1/staticcache/settings/lordarelTV/DETAILPAGE_MAP_TV"
            const val teamList = "/likeminded/v1/staticcache/group/list/"

            /**
             * Same shape as display_v3 with only the version segment changed; preview below ends
             * in a slash as well.
             */
            const val display_v4 = "/display/v4/static/"
            const val preview = "/display/ot/preview/page/"

            //vms 相关域名数据
            const val vms_match_tab_info_v6 = "/vms-match/v6/staticcache/basic/tab-info"
            const val vms_match_basic_data_v6 = "/vms-match/v6/staticcache/basic/basic-data"
            const val vms_match_general_config_v6 = "/vms-match/v6/staticcache/basic/general-config"
            const val vms_match_normal_list_v6 =
                "/vms-match/v6/staticcache/basic/match-list/normal-match-list/"
            /**
             * A v5 path among the v6 vms-match entries, so its version is changed separately from
             * theirs.
             */
            const val vms_match_all_view_list = "/vms-match/v5/staticcache/basic/all-view-list"
            const val vms_match_ball_type_v6 = "/vms-match/v6/match/balltypedata/"
            /**
             * Ends with a slash, unlike the first three v6 entries above it.
             */
            const val vms_livedata_scores_v2 = "/vms-livedata/competition-score/v2/batch-live-score/"

            //球队接口相关
            const val teamDetailProfile = "/vms-match/v1/staticcache/basic/team-detail"
            /**
             * Same tail as teamDetailProfile with the videox/staticcache segments added, the same
             * relation as between majorMatchInfo and majorVideoxMatchListInfo.
             */
            const val teamDetailProfileVideox = "/vms-match/videox/staticcache/v1/basic/team-detail"
            const val teamDetailTab = "/vms-match/team/v1/tab-info"
            const val teamDetailBasketballTeamPlayer =
                "/vms-worldcup/v4/team-data/team-player-list"
            const val teamDetailFootballTeamPlayer =
                "/oes-sport-static/300/football/teamfigure"
            const val teamDetailFollowList = "/vms-match/v6/staticcache/basic/follow-list"
            /**
             * Same string as recordHistoryListMids2, and recordHistoryListMids holds the same path
             * without its leading slash, so the three must be kept in step by hand.
             */
            const val shortVideo =
                "/recommend/v2/data-list"
            const val recordHistoryListMids = "recommend/v2/data-list"
            const val recordHistoryListMids2 =
                "/recommend/v2/data-list"
            const val recordHistoryDelete =
                "/private/uic_new/deletePlayHistory" // 播放历史删除

            /**
             * Starts with a slash while accountInfos in the same account/v1 group does not, so the
             * two cannot be joined to a host in the same way.
             */
            const val queryBill = "/account/v1/queryBill"//账单查询
            const val orderInfos = "/order/v1/order-infos"//订单查询
        }

    }
}
