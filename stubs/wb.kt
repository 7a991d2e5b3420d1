// Stand-in for the measurement library's options.
package wb

class d_2
