// Stand-in for the media library's RTP data channel factory.
package va

class b_2(@JvmField val a: Int)
