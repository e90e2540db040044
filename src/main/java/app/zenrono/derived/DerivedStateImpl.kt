/*
 * Computes a value from calculation on demand and caches it in snapshot records, recalculating
 * only when DerivedResultRecord.isValid fails. Reading value reports the read to the snapshot's
 * observer and calls readOrCalculate with visitNode true, so a cache hit replays the recorded
 * dependency reads to that observer. readRecord skips the replay. On a miss, the calculation runs
 * while its reads are collected into a fresh map. The result then goes into a new record, unless
 * the policy finds it equivalent to the cached one.
 */
package app.zenrono.derived

import androidx.collection.MutableObjectIntMap
import lambdas.ReadCalculation
import snapshots.DerivedStateBase
import snapshots.DerivedStateObserver
import snapshots.SnapshotContext
import snapshots.SnapshotKt
import snapshots.StateObject
import snapshots.StateRecord
import util.IntRef

/**
 * Read-only derived (without setValue) stateful value container
 */
class DerivedStateImpl(
    val calculation: () -> Any?,
    val policy: SideEffectPolicy?,
) : DerivedStateBase(), DerivedStateValue {
    /**
     * The setter casts its argument, so only a DerivedResultRecord can be stored here.
     */
    override var firstOrNullRecord: StateRecord
        get() = currentRecord
        set(value) { currentRecord = value as DerivedResultRecord }

    /**
     * This record starts with an UNSET result, so the first read always calculates.
     */
    var currentRecord = DerivedResultRecord(SnapshotKt.currentSnapshot().id)

    fun readOrCalculate(derivedState: DerivedResultRecord, snapshot: SnapshotContext, visitNode: Boolean, calculation: () -> Any?): DerivedResultRecord {
        var result = derivedState
        if (derivedState.isValid(this, snapshot)) {
            // Only the value getter passes true. readRecord, computeHash and toString read without
            // replaying.
            if (visitNode) {
                val observers = derivedStateObservers()
                val startContent = observers.content
                for (index in 0 until observers.size) {
                    (startContent[index] as DerivedStateObserver).start()
                }
                try {
                    val dependencies = derivedState.dependencies
                    // This holder is created on first use; its element carries the current
                    // calculation nesting level.
                    val nestedLevel = calculationNestingLevel.get() as IntRef?
                        ?: IntRef().also { calculationNestingLevel.set(it) }
                    val levelBefore = nestedLevel.element
                    // Replay the recorded reads so outer observers see the same dependencies
                    dependencies.forEach { stateRead, readCount ->
                        nestedLevel.element = levelBefore + readCount
                        snapshot.readObserver?.invoke(stateRead)
                    }
                    nestedLevel.element = levelBefore
                } finally {
                    val doneContent = observers.content
                    for (index in 0 until observers.size) {
                        (doneContent[index] as DerivedStateObserver).done()
                    }
                }
            }
        } else {
            // The map is filled by the read observer during the calculation and replaces the
            // record's dependencies afterwards.
            val deps = MutableObjectIntMap<StateObject>()
            val nestedLevel = calculationNestingLevel.get() as IntRef?
                ?: IntRef().also { calculationNestingLevel.set(it) }
            val levelBefore = nestedLevel.element
            val observers = derivedStateObservers()
            val startContent = observers.content
            for (index in 0 until observers.size) {
                (startContent[index] as DerivedStateObserver).start()
            }
            val calculatedValue = try {
                // Raising the level by one marks reads made by calculation as nested inside this
                // one.
                nestedLevel.element = levelBefore + 1
                val value = SnapshotContext.observe(ReadCalculation(this, nestedLevel, deps, levelBefore, 2), calculation)
                nestedLevel.element = levelBefore
                value
            } finally {
                val doneContent = observers.content
                for (index in 0 until observers.size) {
                    (doneContent[index] as DerivedStateObserver).done()
                }
            }
            synchronized(SnapshotKt.lock) {
                val currentSnapshot = SnapshotKt.currentSnapshot()
                val policy = policy
                // If the policy judges the new value equal to the cached one, the old result
                // object is kept and only the dependencies and hash are refreshed. A null policy
                // always produces a new record.
                if (derivedState.result !== DerivedResultRecord.UNSET && policy != null && policy.equivalent(calculatedValue, derivedState.result)) {
                    derivedState.dependencies = deps
                    derivedState.resultHash = derivedState.computeHash(this, currentSnapshot)
                } else {
                    val current = currentRecord
                    // The new overwritable record copies the current one, takes the current
                    // snapshot id, and is then filled with the new dependencies, hash and result.
                    val newRecord = synchronized(SnapshotKt.lock) {
                        SnapshotKt.newOverwritableRecord(current, this).also {
                            it.assign(current)
                            it.snapshotId = currentSnapshot.id
                        }
                    }
                    result = newRecord as DerivedResultRecord
                    result.dependencies = deps
                    result.resultHash = result.computeHash(this, currentSnapshot)
                    result.result = calculatedValue
                }
            }
            // Only a calculation back at level 0, the outermost one, notifies the snapshot and
            // stamps the record with the current snapshot id and write count.
            val nestedLevelAfter = calculationNestingLevel.get() as IntRef?
            if (nestedLevelAfter != null && nestedLevelAfter.element == 0) {
                SnapshotKt.currentSnapshot().notifyInitialized()
                synchronized(SnapshotKt.lock) {
                    val currentSnapshot = SnapshotKt.currentSnapshot()
                    result.validSnapshotId = currentSnapshot.id
                    result.writeCount = currentSnapshot.writeCount
                }
            }
        }
        return result
    }

    /** The (cached) calculated state of this derived */
    override val value: Any?
        get() {
            // The read of this state itself is reported before readOrCalculate replays its
            // dependencies.
            SnapshotKt.currentSnapshot().readObserver?.invoke(this)
            return SnapshotKt.currentSnapshot().let { snapshot ->
                readOrCalculate(SnapshotKt.readable(currentRecord, snapshot) as DerivedResultRecord, snapshot, true, calculation)
            }.result
        }

    /**
     * Performs the same lookup as value, but reports no reads to observers.
     */
    fun readRecord(): DerivedResultRecord {
        return SnapshotKt.currentSnapshot().let { snapshot ->
            readOrCalculate(SnapshotKt.readable(currentRecord, snapshot) as DerivedResultRecord, snapshot, false, calculation)
        }
    }

    /**
     * isValid may compute the hash but never runs calculation, so an outdated value prints as <Not
     * calculated>.
     */
    override fun toString(): String {
        SnapshotKt.current(currentRecord)
        val derivedResultRecord = SnapshotKt.current(currentRecord) as DerivedResultRecord
        return "DerivedState(value=${
            derivedResultRecord.let {
                if (it.isValid(this, SnapshotKt.currentSnapshot())) {
                    it.result
                } else {
                    "<Not calculated>"
                }
            }
        })@${hashCode()}"
    }
}
