/*
 * Bundles four untyped slots and a kind byte into one zero-argument callback. getValue picks one
 * of five unrelated actions by kind and casts each slot to the type that branch expects. Callers
 * must pair each kind with slots of matching types in matching order, since a mismatch only shows
 * up as a ClassCastException when the callback fires. Kind 1 returns Boolean.TRUE and every other
 * branch returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SheetExpandAction extends Lambda implements ValueSupplier {

	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final byte kind;
	
	public SheetExpandAction(Object first, Object second, Object third, Object fourth, byte kind) {
		super(0);
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}
	
	/**
	 * Always builds kind 3. The action is stored in second and the scope in third, which is the
	 * order the kind 3 branch reads them back, not the parameter order.
	 */
	public SheetExpandAction(SheetHolder sheet, CoroutineScope scope, Animation animation, ValueSupplier action) {
		super(0);
		this.kind = (byte) 3;
		this.first = sheet;
		this.second = action;
		this.third = scope;
		this.fourth = animation;
	}
	
	@Override
	public final Object getValue() {
		switch (this.kind) {
			case 0: {
				final PageLoader loader = (PageLoader) this.first;
				final ValueSupplier actionProvider = (ValueSupplier) this.second;
				final PageRequest event = (PageRequest) this.third;
				final InputEvent millis = (InputEvent) this.fourth;
				loader.load(actionProvider, event, millis);
				return Unit.INSTANCE;
			}
			case 1: {
				final Job dispatcher = (Job) this.first;
				final Cancellable runner = (Cancellable) this.second;
				final TouchState state = (TouchState) this.third;
				final TextInputSession inputSession = (TextInputSession) this.fourth;
				// Cancels the runner when the lifecycle is no longer active, but still goes on to
				// the send below and returns TRUE either way.
				if (!dispatcher.isActive()) {
					runner.cancel();
				}
				// Codes 7 and 8 skip the signal. Any other code sends one Unit into the session's
				// recorder, and a null recorder is skipped.
				if (state.code != 7 && state.code != 8) {
					final Channel2 channel = inputSession.getRecorder();
					if (channel != null) {
						((Channel2) channel).trySend(Unit.INSTANCE);
					}
				}
				return Boolean.TRUE;
			}
			case 2: {
				final Number min = (Number) this.third;
				final Number number = (Number) this.first;
				final RangeState slider = (RangeState) this.second;
				// Only a change to either bound restarts work. Bounds 0 and 10 already held by the
				// slider do nothing, while 0 and 20 store the new pair, replace the job and flag
				// the state as dirty, unsettled and pending.
				if (!number.equals(slider.minValue) || !min.equals(slider.maxValue)) {
					final RangeSource source = (RangeSource) this.fourth;
					slider.minValue = number;
					slider.maxValue = min;
					slider.job = new RangeJob(source, slider.scope, number, min, null);
					slider.flags.dirty.setValue(Boolean.TRUE);
					slider.settled = false;
					slider.pending = true;
				}
				return Unit.INSTANCE;
			}
			case 3: {
				final CoroutineScope scope = (CoroutineScope) this.third;
				final SheetHolder sheet = (SheetHolder) this.first;
				// The quick path needs both an Expanded sheet and a PartiallyExpanded anchor;
				// otherwise control falls through to the settle launch below.
				if ((SheetValue) sheet.controller.currentValue.getValue() == SheetValue.Expanded) {
					final DraggableAnchors anchors = sheet.controller.getAnchors();
					final SheetValue target = SheetValue.PartiallyExpanded;
					if (anchors.positions.containsKey(target)) {
						// The animation and the settle run as two separate coroutines in the same
						// scope, so neither waits for the other, and no completion callback is
						// attached on this path.
						CoroutineHelpers.launch(scope, null, new ExpandAction((Animation) this.fourth, null, (byte) 1), 3);
						CoroutineHelpers.launch(scope, null, new SettleAction(sheet, null, (byte) 0), 3);
						return Unit.INSTANCE;
					}
				}
				// Here the stored action in second runs only once the settle coroutine completes,
				// through the completion handler.
				CoroutineHelpers.launch(scope, null, new SettleAction(sheet, null, (byte) 1), 3).invokeOnCompletion(new CompletionHandler((ValueSupplier) this.second, (byte) 1));
				return Unit.INSTANCE;
			}
			default: {
				final Sequencer registry = (Sequencer) this.first;
				final ValueSupplier viewProvider = (ValueSupplier) this.second;
				final Layout view = (Layout) this.third;
				final InputEvent viewKey = (InputEvent) this.fourth;
				registry.run(viewProvider, view, viewKey);
				return Unit.INSTANCE;
			}
		}
	}
}
