// Stand-in for the media library's load error action.
package K1

class l_2
