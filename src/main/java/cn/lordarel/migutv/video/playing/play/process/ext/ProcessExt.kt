package cn.lordarel.migutv.video.playing.play.process.ext

import cn.lordarel.migutv.video.playing.play.process.manager.policy.ProcessPolicy

/** The process's value under which its policy is kept. */
const val PROCESS_POLICY = "process_policy"

/** The policy that the process's shared values hold; NORMAL when none is set. */
fun getProcessPolicy(repository: Map<String, Any?>): ProcessPolicy =
    repository[PROCESS_POLICY] as? ProcessPolicy ?: ProcessPolicy.NORMAL
