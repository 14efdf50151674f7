package io.bridge

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

// The defaults give the no-argument constructor that the fragment manager needs to recreate it.
internal class LauncherFragment<I, O>(
    private val contract: ActivityResultContract<I, O>? = null,
    private val input: I? = null,
    private val callback: ((O) -> Unit)? = null,
) : Fragment() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated with its host, it holds no contract or callback, so it only removes itself.
        if (contract == null || callback == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        // Registration happens in onCreate, before the fragment is started, as the Activity Result
        // API requires.
        registerForActivityResult(contract) {
            // The fragment removes itself once the result arrives. Allowing state loss stops this
            // from throwing if state was already saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback.invoke(it)
        }.launch(input as I)
    }
}
