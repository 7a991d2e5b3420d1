// Stand-ins for the fragment library's fragment and its node.
package R3

class k_2

interface m_2
