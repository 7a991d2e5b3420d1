// Stand-in for the media library's time utilities.
package a7

object A_2 {
    private const val TIME_UNSET = -9223372036854775807L

    @JvmStatic fun E(ms: Long) = if (ms == TIME_UNSET) ms else ms * 1000
}
