/*
 * Maps each model class of the app to its generated proxy class and calls that proxy's static
 * table methods and constructor by reflection. modelClass accepts a model or proxy class and
 * checks it against MODEL_CLASSES, and proxyClass derives the proxy's name from it. invokeStatic
 * and newInstance then call into the proxy and hand on any exception the called code throws,
 * unwrapped. Every entry point that goes through proxyClass fails with IllegalArgumentException
 * for a class outside the list.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmApplicationEvent;
import com.cylelix.lom.data.model.realm.RealmBadge;
import com.cylelix.lom.data.model.realm.RealmBlock;
import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmCommunication;
import com.cylelix.lom.data.model.realm.RealmHomeSection;
import com.cylelix.lom.data.model.realm.RealmIAPRequest;
import com.cylelix.lom.data.model.realm.RealmLearner;
import com.cylelix.lom.data.model.realm.RealmLearnerActivity;
import com.cylelix.lom.data.model.realm.RealmMessage;
import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmProduct;
import com.cylelix.lom.data.model.realm.RealmProfile;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceGapFillSentence;
import com.cylelix.lom.data.model.realm.RealmSequenceNotion;
import com.cylelix.lom.data.model.realm.RealmSequenceProfile;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPickerLevel;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPoolCategory;
import com.cylelix.lom.data.model.realm.RealmSession;
import com.cylelix.lom.data.model.realm.RealmStep;
import com.cylelix.lom.data.model.realm.RealmTip;
import com.cylelix.lom.data.model.realm.RealmToolboxCategory;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmTrainingCategory;
import com.cylelix.lom.data.model.realm.RealmTrainingGameResult;
import com.cylelix.lom.data.model.realm.RealmTrainingUpdate;
import com.cylelix.lom.data.model.realm.RealmUnlockCondition;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The module of the app's Realm models: each model class com.cylelix.lom.data.model.realm.X is stored
 * through its generated proxy io.realm.XRealmProxy (static initTable, validateTable, getTableName, and the
 * package-private XRealmProxy(ColumnInfo) constructor).
 */
class DefaultRealmModuleMediator {

    /**
     * Proxy names are the model's simple name plus this suffix, e.g. RealmApplicationEvent and
     * RealmApplicationEventRealmProxy.
     */
    private static final String PROXY_SUFFIX = "RealmProxy";

    /**
     * The schema: only these classes are accepted, and getModelClasses returns them in this order.
     */
    private static final List<Class<? extends RealmObject>> MODEL_CLASSES = Arrays.<Class<? extends RealmObject>>asList(
            RealmApplicationEvent.class, RealmBadge.class, RealmBlock.class, RealmCard.class, RealmCoaching.class, RealmCommunication.class,
            RealmHomeSection.class, RealmIAPRequest.class, RealmLearner.class, RealmLearnerActivity.class,
            RealmMessage.class, RealmNotion.class, RealmProduct.class, RealmProfile.class, RealmSequence.class,
            RealmSequenceGapFillSentence.class, RealmSequenceNotion.class, RealmSequenceProfile.class,
            RealmSequenceQuizAnswer.class, RealmSequenceQuizQuestion.class, RealmSequenceWordsPickerLevel.class,
            RealmSequenceWordsPoolCategory.class, RealmSession.class, RealmStep.class, RealmTip.class,
            RealmToolboxCategory.class, RealmTraining.class, RealmTrainingCategory.class, RealmTrainingGameResult.class, RealmTrainingUpdate.class,
            RealmUnlockCondition.class);

    static List<Class<? extends RealmObject>> getModelClasses() {
        // A fresh copy each call, so a caller may change the list it gets without touching
        // MODEL_CLASSES.
        return new ArrayList<Class<? extends RealmObject>>(MODEL_CLASSES);
    }

    /** The model class of a model or proxy class. */
    static Class<? extends RealmObject> modelClass(Class<?> clazz) {
        Class<?> model = clazz;
        // Both tests are needed: a proxy implements RealmObjectProxy and extends its model class,
        // so RealmApplicationEventRealmProxy maps to RealmApplicationEvent, while a plain model
        // class stays as it is.
        if (RealmObjectProxy.class.isAssignableFrom(clazz) && clazz.getName().endsWith(PROXY_SUFFIX)) {
            model = clazz.getSuperclass();
        }
        // Checked after the proxy step, so an unknown proxy fails as well as an unknown model.
        if (!MODEL_CLASSES.contains(model)) {
            throw new IllegalArgumentException(clazz.getName() + " is not part of the schema for this Realm");
        }
        return model.asSubclass(RealmObject.class);
    }

    private static Class<?> proxyClass(Class<?> clazz) {
        try {
            // RealmCard, for example, resolves to io.realm.RealmCardRealmProxy; a listed class
            // with no such proxy ends in IllegalStateException.
            return Class.forName("io.realm." + modelClass(clazz).getSimpleName() + PROXY_SUFFIX);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static String getTableName(Class<?> clazz) {
        return (String) invokeStatic(clazz, "getTableName", new Class<?>[0]);
    }

    static Table initTable(Class<?> clazz, ImplicitTransaction transaction) {
        return (Table) invokeStatic(clazz, "initTable", new Class<?>[]{ImplicitTransaction.class}, transaction);
    }

    static ColumnInfo validateTable(Class<?> clazz, ImplicitTransaction transaction) {
        return (ColumnInfo) invokeStatic(clazz, "validateTable", new Class<?>[]{ImplicitTransaction.class}, transaction);
    }

    static <E extends RealmObject> E newInstance(Class<E> clazz, ColumnInfo columnInfo) {
        try {
            // getDeclaredConstructor also finds the package-private constructor, which
            // getConstructor would not.
            Constructor<?> constructor = proxyClass(clazz).getDeclaredConstructor(ColumnInfo.class);
            constructor.setAccessible(true);
            return clazz.cast(constructor.newInstance(columnInfo));
        } catch (InvocationTargetException e) {
            // The cause is thrown as is, so a ClassCastException or other failure inside the
            // constructor reaches the caller unwrapped.
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invokeStatic(Class<?> clazz, String name, Class<?>[] types, Object... args) {
        try {
            // getMethod finds only public methods, which the proxies' initTable, validateTable and
            // getTableName are; the null receiver works because they are static.
            Method method = proxyClass(clazz).getMethod(name, types);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Always throws; the declared return type lets callers write throw rethrow(...) so the
     * compiler sees that path end. A checked cause is wrapped in IllegalStateException.
     */
    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new IllegalStateException(cause);
    }
}
