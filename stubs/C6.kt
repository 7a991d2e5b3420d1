// Stand-in for the media library's extractor output: the end of the tracks.
package C6

interface d0_2 {
    fun a()
}
