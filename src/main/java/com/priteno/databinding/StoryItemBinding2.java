/*
 * Data binding for a story list row, driven by two variables: a StoryListItem (id 80) and a
 * Boolean selected (id 37). Each setter ORs its bit (0x1 item, 0x2 selected) into mDirtyFlags and
 * requests a rebind. invalidateAll uses bit 0x4. executeBindings snapshots and clears the flags,
 * walks item, then story, then profile, null-checking each step, and derives text, images, counts
 * and visibility. It then writes only the views whose inputs changed: item-driven views under mask
 * 0x5, and the right icon, which also depends on selected, under 0x7.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoryItemBinding2 extends StoryListItemBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven layout ids without binding tags get slots 8 to 14. Slots 0 to 7 come from views
        // tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priteno.R.id.icon_layout, 8);
        sViewsWithIds.put(com.priteno.R.id.badge_layout, 9);
        sViewsWithIds.put(com.priteno.R.id.icon_online_layout, 10);
        sViewsWithIds.put(com.priteno.R.id.badge_instagram_layout, 11);
        sViewsWithIds.put(com.priteno.R.id.badge_snapchat_layout, 12);
        sViewsWithIds.put(com.priteno.R.id.badge_verified_layout, 13);
        sViewsWithIds.put(com.priteno.R.id.badge_online_layout, 14);
    }

    public StoryItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: eight tagged views (0 to 7) plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private StoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.priteno.views.StoriesAvatarView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (com.priteno.views.GlideImageView) bindings[1]
            );
        // Clears the binding tags on the eight tagged views once mapBindings has located them.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.leftIcon.setTag(null);
        this.photo.setTag(null);
        this.rightIcon.setTag(null);
        root.setTag(com.priteno.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x7 masks, so an invalidate refreshes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 80 is the generated id for item and 37 for selected. Any other id returns false. A
            // value of the wrong type fails the cast with ClassCastException.
            if (80 == variableId) {
                this.item = (com.priteno.model.StoryListItem) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(80);
                requestRebind();
        }
        else if (37 == variableId) {
                // May be null; executeBindings turns null into false through safeUnbox.
                this.selected = (java.lang.Boolean) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(37);
                requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatarUrl = null;
        java.lang.String itemName = null;
        int avatarPlaceholder = 0;
        boolean itemIsInstagramConnected = false;
        int leftIcon_Android_VisibleAndroidVISIBLEAndroidGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        com.priteno.model.enums.VerificationBadgeStatus itemVerifyBadge = null;
        com.priteno.server.model.story.StoryProfile itemProfile = null;
        com.priteno.model.StoryListItem item = this.item;
        int icon_Android_VisibleAndroidVISIBLEAndroidGONE = 0;
        int rightIcon_Android_VisibleAndroidVISIBLEAndroidGONE = 0;
        int itemFragmentsCount = 0;
        android.graphics.drawable.Drawable itemGetAvatar = null;
        java.lang.Boolean selected = this.selected;
        boolean itemProfileVerifyBadgeCanBeShown = false;
        java.lang.String itemLastStoryPreviewUrl = null;
        int itemVerifyBadgeResId = 0;
        int itemSeenStoryCount = 0;
        com.priteno.server.model.story.Story itemStory = null;
        int divider_Android_VisibleAndroidVISIBLEAndroidGONE = 0;
        boolean itemProfileOnline = false;
        boolean itemProfileSnapChatConnected = false;
        android.content.res.Resources resources = null;

        // Resources are needed only for the item's placeholder drawable, so they are read only
        // when item or invalidate is dirty.
        if ((dirtyFlags & 0x5L) != 0) {
            // read getRoot().getContext().getResources()
            resources = getRoot().getContext().getResources();
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The item's own fields and the placeholder are recomputed only for item or invalidate
            // changes. A selected-only change skips them and leaves their local defaults, which
            // are then unused.
            if ((dirtyFlags & 0x5L) != 0) {

                    // A null item leaves null strings and zero counts. The getNeedHeader value is
                    // read but not used.
                    if (item != null) {
                        // read item.avatarUrl
                        itemAvatarUrl = item.getAvatarUrl();
                        // read item.name
                        itemName = item.getName();
                        // read item.seenStoryCount
                        itemSeenStoryCount = item.getSeenStoryCount();
                        // read item.lastStoryPreviewUrl
                        itemLastStoryPreviewUrl = item.getLastStoryPreviewUrl();
                        // read item.fragmentsCount
                        itemFragmentsCount = item.getFragmentsCount();
                        // read item.emptyPhoto
                        avatarPlaceholder = item.getEmptyPhoto();
                        // read item.needHeader
                        item.getNeedHeader();
                    }


                    // Loads the drawable named by the item's empty-photo resource id, later passed
                    // to the avatar image loader as its last argument.
                    if (resources != null) {
                        // read getRoot().getContext().getResources().getDrawable(avatarPlaceholder)
                        itemGetAvatar = resources.getDrawable(avatarPlaceholder);
                    }
            }

                    // Story, profile and instagramConnected are read under mask 0x7, even when
                    // only selected changed, because the right icon needs instagramConnected to
                    // combine with selected.
                    if (item != null) {
                        // read item.story
                        itemStory = item.getStory();
                    }


                    // A null story leaves itemProfile null, so every profile flag below stays
                    // false.
                    if (itemStory != null) {
                        // read item.story.profile
                        itemProfile = itemStory.getProfile();
                    }


                    if (itemProfile != null) {
                        // read item.story.profile.instagramConnected
                        itemIsInstagramConnected = itemProfile.isInstagramConnected();
                    }
            // 0x1000 records instagramConnected true and 0x800 false. 0x1000 later decides whether
            // selected is unboxed at all.
            if ((dirtyFlags & 0x7L) != 0) {
                if(itemIsInstagramConnected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The remaining profile fields (verify badge, online, Snapchat) feed only item-driven
            // views, so they wait for item or invalidate.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (itemProfile != null) {
                        // read item.story.profile.verifyBadge
                        itemVerifyBadge = itemProfile.getVerifyBadge();
                        // read item.story.profile.online
                        itemProfileOnline = itemProfile.isOnline();
                        // read item.story.profile.snapChatConnected
                        itemProfileSnapChatConnected = itemProfile.isSnapChatConnected();
                    }
                // 0x100 and 0x80 record online true or false. Nothing later in this pass reads
                // these two bits.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemProfileOnline) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x10 and 0x8 record snapChatConnected true or false, again only as a record.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemProfileSnapChatConnected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // With no badge, the resource id stays 0 and canBeShown stays false, so the
                    // icon is GONE.
                    if (itemVerifyBadge != null) {
                        // read item.story.profile.verifyBadge.badgeId
                        itemVerifyBadgeResId = itemVerifyBadge.getBadgeId();
                        // read item.story.profile.verifyBadge.canBeShown
                        itemProfileVerifyBadgeCanBeShown = itemVerifyBadge.isCanBeShown();
                    }
                // After recording canBeShown (0x400 or 0x200), each boolean maps to VISIBLE or
                // GONE: online drives the divider, Snapchat drives the left icon, and the badge
                // drives the icon.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemProfileVerifyBadgeCanBeShown) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read item.story.profile.online ? VISIBLE : GONE
                    divider_Android_VisibleAndroidVISIBLEAndroidGONE = ((itemProfileOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read item.story.profile.snapChatConnected ? VISIBLE : GONE
                    leftIcon_Android_VisibleAndroidVISIBLEAndroidGONE = ((itemProfileSnapChatConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read item.story.profile.verifyBadge.canBeShown ? VISIBLE : GONE
                    icon_Android_VisibleAndroidVISIBLEAndroidGONE = ((itemProfileVerifyBadgeCanBeShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // selected is unboxed only when instagramConnected set bit 0x1000. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read selected == true
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // Computes instagramConnected && selected. Example: selected TRUE but instagramConnected
        // false, so the value is forced to false and the right icon is GONE.
        if ((dirtyFlags & 0x7L) != 0) {
                // instagramConnected && selected
                if (!itemIsInstagramConnected) {
                        androidxDatabindingViewDataBindingSafeUnboxSelected = false;
                }
            // 0x40 and 0x20 record the combined result true or false. Only the local value below
            // is used.
            if ((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Trace of a selected-only change (flags 0x2) with instagram on and selected TRUE:
                // bit 0x1000 is set, the value unboxes to true, and the right icon becomes
                // VISIBLE.
                rightIcon_Android_VisibleAndroidVISIBLEAndroidGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All item-driven views are written together, so a selected-only change leaves the avatar,
        // label, photo and badge icons as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setVisibility(icon_Android_VisibleAndroidVISIBLEAndroidGONE);
            com.priteno.BindingAdapters.setIconRes(this.icon, itemVerifyBadgeResId);
            this.leftIcon.setVisibility(leftIcon_Android_VisibleAndroidVISIBLEAndroidGONE);
            com.priteno.BindingAdapters.setStoriesProgress(this.avatar, itemFragmentsCount);
            com.priteno.BindingAdapters.setStoriesCount(this.avatar, itemSeenStoryCount);
            // The item's placeholder drawable is the last argument; the preview photo below gets
            // null there.
            com.priteno.views.GlideImageBindings.loadImage(this.avatar, itemAvatarUrl, null, null, null, null, null, itemGetAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemName);
            this.divider.setVisibility(divider_Android_VisibleAndroidVISIBLEAndroidGONE);
            com.priteno.views.GlideImageBindings.loadImage(this.photo, itemLastStoryPreviewUrl, null, null, null, null, null, null);
        }
        // The right icon depends on both variables, so it is rewritten on any dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {
            this.rightIcon.setVisibility(rightIcon_Android_VisibleAndroidVISIBLEAndroidGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): item.story.profile.snapChatConnected ? VISIBLE : GONE
        flag 4 (0x10L): item.story.profile.snapChatConnected ? VISIBLE : GONE
        flag 5 (0x20L): item.story.profile.instagramConnected && selected ? VISIBLE : GONE
        flag 6 (0x40L): item.story.profile.instagramConnected && selected ? VISIBLE : GONE
        flag 7 (0x80L): item.story.profile.online ? VISIBLE : GONE
        flag 8 (0x100L): item.story.profile.online ? VISIBLE : GONE
        flag 9 (0x200L): item.story.profile.verifyBadge.canBeShown ? VISIBLE : GONE
        flag 10 (0x400L): item.story.profile.verifyBadge.canBeShown ? VISIBLE : GONE
        flag 11 (0x800L): item.story.profile.instagramConnected ? selected : false
        flag 12 (0x1000L): item.story.profile.instagramConnected ? selected : false
    flag mapping end*/
}
