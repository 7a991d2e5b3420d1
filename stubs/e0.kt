// Stand-in for an image provider of the camera library.
package e0

class l_2
