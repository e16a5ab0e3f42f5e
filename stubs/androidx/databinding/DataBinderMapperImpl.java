/*
 * Replaces the glue class androidx.databinding.DataBinderMapperImpl that the data-binding compiler
 * generates into each app: it hands DataBindingUtil the app's own mapper.
 */
package androidx.databinding;

class DataBinderMapperImpl extends com.seldelix.new_edit_video_251111_1741.DataBinderMapperImpl {
}
