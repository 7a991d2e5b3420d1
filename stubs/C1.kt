// Stand-in for the media library's IOException with a message and a cause.
package C1

import java.io.IOException

class z_2 : IOException {
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
