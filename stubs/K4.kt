// Stand-in for the media library's transport listener, which keeps its RTSP client.
package K4

import J6.j_2

class c_2(@JvmField val a: j_2)
