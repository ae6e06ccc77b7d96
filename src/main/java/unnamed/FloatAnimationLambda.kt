/*
 * Animates a float from the controller's current value toward the mapper's result for key, passing
 * each frame to the target through a ValueUpdateCallback.
 */
package unnamed

class FloatAnimationLambda(private val controller: WindowController, private val velocity: Float) {

    private var target: MoveTarget? = null
    private var mapper: ValueMapper? = null
    private var key: Any? = null

    suspend operator fun invoke(target: MoveTarget, mapper: ValueMapper, key: Any?) {

        this.target = target

        this.mapper = mapper

        this.key = key

        val current = controller.currentValue
        val moveTarget = this.target
        val valueMapper = this.mapper!!
        val mappedKey = this.key
        val diff = valueMapper.map(mappedKey)
        // A NaN mapped value skips the animation, while a NaN current value starts from 0, so NaN
        // toward 5 animates 0 to 5.
        if (diff.isNaN()) return
        val holder = FloatHolder()
        val base = current.floatValue()
        holder.value = if (base.isNaN()) 0.0f else current.floatValue()
        val f = holder.value
        val spec = controller.spec
        val callback = ValueUpdateCallback(moveTarget, holder, 0)
        // The fields are cleared before the suspending animation, so the instance holds no
        // references while it runs.
        this.target = null
        this.mapper = null
        this.key = null
        VectorIconUtils.animateFloatValue(f, diff, velocity, spec, callback)
    }
}
