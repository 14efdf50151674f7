package io.bridge

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

internal class LauncherFragment<I, O>(
    private val contract: ActivityResultContract<I, O>,
    private val input: I,
    private val callback: (O) -> Unit,
) : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate, before the fragment is started, as the Activity Result
        // API requires.
        registerForActivityResult(contract) {
            // The fragment removes itself once the result arrives. Allowing state loss stops this
            // from throwing if state was already saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback.invoke(it)
        }.launch(input)
    }
}
