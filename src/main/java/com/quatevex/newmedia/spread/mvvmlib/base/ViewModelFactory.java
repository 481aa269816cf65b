/*
 * Builds ViewModels that need the Application. It keeps one shared factory per process. Classes
 * assignable from BaseViewModel are built directly, and any other class is built by reflection
 * through a public constructor that takes a single Application. Every reflection failure surfaces
 * as IllegalArgumentException naming the class.
 */
package com.quatevex.newmedia.spread.mvvmlib.base;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    public static volatile ViewModelFactory INSTANCE;
    public final Application mApplication;

    public ViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * Only the Application from the first call is kept; later calls return the same factory and
     * ignore their argument.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This is true when modelClass is BaseViewModel itself or one of its supertypes, so
        // requests for a supertype also get a BaseViewModel.
        if (modelClass.isAssignableFrom(BaseViewModel.class)) {
            return (T) new BaseViewModel(mApplication);
        }
        try {
            Class<?> clz = Class.forName(modelClass.getName());
            Object o = null;
            // getConstructor finds only a public constructor with exactly one Application
            // parameter; a class without one ends in the NoSuchMethodException branch.
            Constructor<?> con = clz.getConstructor(Application.class);
            o = con.newInstance(mApplication);
            return (T) o;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
