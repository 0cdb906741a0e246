// Stands in for the host camera plugin's one-argument callback: runs the function it was given.
package com.capacitorjs.plugins.camera

class f_2(private val function: (Any?) -> Unit) {

    fun invoke(value: Any?) = function(value)
}
