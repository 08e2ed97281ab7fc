package cn.lordarel.migutv.video.playing.play.process.manager

/** What the page plays: a program by its content id, or a match's programs by its mgdbId. */
enum class ProgramType {
    PROGRAM,
    MGDBID,
}
