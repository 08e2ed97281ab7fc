package com.valrerex.capability.playcorebusiness

object Contract {
    /** Where a player view plays: the quality reports carry it. */
    enum class Scene { Unknown, Detail, Feed, Floor, Ad }
}
