// Stand-ins for the media library's extractor output, seek map and sample queue.
package f6

interface k_2 {
    fun A(value: p_2?)

    fun v_4(trackIndex: Int, trackType: Int): s_2

    fun p()
}

class p_2

class s_2
