// Stands in for the host camera plugin's no-argument callback: runs the function it was given.
package com.capacitorjs.plugins.camera

class d_2(private val function: () -> Unit) {

    fun invoke() = function()
}
